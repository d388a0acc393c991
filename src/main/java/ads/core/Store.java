package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// Keeps values by key in a JSON object, beside the remote config that it serves.
public class Store {
    public RemoteConfig config;
    public JSONObject json = new JSONObject();

    public final synchronized void put(String key, String value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            ErrorReporter.report(StringFog.decrypt("", ""), StringFog.decrypt("", "") + key, e, false);
        }
    }
}
