package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Fetches configs for the SDK's core into a store; its secret opens the encrypted answers.
public final class ConfigHost {
    public static final String secret = StringFog.decrypt("", "");

    public final AdSdkCore state;
    public final Store store;

    public ConfigHost(AdSdkCore state, Store store) {
        this.state = state;
        this.store = store;
    }

    // Tells the callback, on the main thread, that no config came for the cache
    public final void handleFailure(final ConfigCache cache, final ConfigCallback callback) {
        MainThreadExecutor.post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(cache);
            }
        });
    }
}
