package ads.core;

import java.util.HashMap;

// The root causes of a manager's failed retries, by placement key.
public abstract class RetryStats {
    public static HashMap errorMap(AdQualityManager manager) {
        return manager.retryErrors;
    }
}
