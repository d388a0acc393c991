package ads.core;

import org.json.JSONObject;

// The SDK's core, with the holder that the WebView factory reads the config from.
public final class AdSdkCoreImpl extends AdSdkCore {
    public volatile ConfigHolder configHolder = new ConfigHolder(new RemoteConfig(new JSONObject()));

    @Override
    public final void refresh() {
        JSONObject json;
        synchronized (this) {
            json = config;
        }
        configHolder = new ConfigHolder(new RemoteConfig(json));
    }
}
