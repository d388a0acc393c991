package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// A request session: the url it asks, its lock, and whether it has stopped.
public final class SessionState {
    public static final String TAG = StringFog.decrypt("", "");

    public final String url;
    public final SyncLock lock = new SyncLock();
    public volatile boolean stopped;

    public SessionState(String url) {
        this.url = url;
    }
}
