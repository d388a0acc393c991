/*
 * Pairs a RemoteConfig with its config JSON, captured once at construction, so a later
 * reassignment on the RemoteConfig is not reflected here.
 */
package ads.core;

import org.json.JSONObject;

public final class ConfigHolder {

    public final RemoteConfig remoteConfig;
    public final JSONObject json;

    public ConfigHolder(RemoteConfig config) {
        this.remoteConfig = config;
        this.json = config.config;
    }

}
