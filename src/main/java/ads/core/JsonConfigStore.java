/*
 * Store that reads string values out of a nested section of the inherited JSON object, keyed by
 * rootKey. Each read copies the json reference under the store's lock and then works on that
 * snapshot outside the lock.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.UUID;

import org.json.JSONObject;

public final class JsonConfigStore extends Store {
    public final String rootKey;
    public final String sessionKey;

    public JsonConfigStore(RemoteConfig config) {
        rootKey = StringFog.decrypt("", "");
        // Each instance gets a fresh random UUID in sessionKey, with a fixed substring of the UUID
        // text replaced by nothing.
        sessionKey = StringFog.decrypt("", "") +
                UUID.randomUUID().toString().replace(
                        StringFog.decrypt("", ""), "");
        this.config = config;
    }

    public final boolean hasRoot() {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        return json.has(rootKey);
    }

    public final String getValue(String key) {
        JSONObject json;
        synchronized (this) {
            json = this.json;
        }
        JSONObject section = json.optJSONObject(rootKey);
        // A missing or non-object root section becomes an empty object, so the lookup below yields
        // null instead of throwing.
        if (section == null) section = new JSONObject();
        JSONObject entry = section.optJSONObject(key);
        // Returns null when the key has no object entry; otherwise returns optString of a fixed
        // field, which gives an empty string when that field is absent.
        return entry != null ? entry.optString(StringFog.decrypt("", "")) : null;
    }
}
