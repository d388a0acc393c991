package ads.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

// Sends the app's events and segments through its session, and tells the app's init listener of a failed start.
public final class EventManager {
    public boolean enabled;
    public SessionHolder segments;
    public InitListener initListener;

    public static void reportInitError(InitListener initListener, ISAdQualityInitError error, String message) {
        if (initListener != null) {
            initListener.onInitFailed(error, message);
        }
    }
}
