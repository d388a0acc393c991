package ads.core;

import java.util.Collections;
import java.util.List;

// What a probe found: whether it detected something, its codes, a message and details;
// for a WebView's client, whether it sits on the WebView directly or one level deeper.
public final class ProbeResult {
    public final boolean detected;
    public final List codes;
    public final String message;
    public final Object details;
    public boolean direct;
    public boolean nested;

    public ProbeResult() {
        this(false, Collections.EMPTY_LIST, null, null);
    }

    public ProbeResult(boolean detected, List codes, String message, Object details) {
        this.detected = detected;
        this.codes = codes;
        this.message = message;
        this.details = details;
    }
}
