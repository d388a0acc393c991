package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

// The remote config as its readers take it: the activity modes, and the field names and
// depths with which a WebView's clients are looked up, each with its default.
public final class RemoteConfig {
    public static final String KEY_ACTIVITY_MODES = StringFog.decrypt("", "");

    public final JSONObject config;
    public final JSONObject values;
    public final JSONObject defaultActivityModes = new JSONObject();
    public final String primaryListKey = StringFog.decrypt("", "");
    public final String secondaryListKey = StringFog.decrypt("", "");
    public final List primaryListDefault = Arrays.asList(StringFog.decrypt("", ""));
    public final List secondaryListDefault = Arrays.asList(StringFog.decrypt("", ""));
    public final String primaryDepthKey = StringFog.decrypt("", "");
    public final String secondaryDepthKey = StringFog.decrypt("", "");

    public RemoteConfig(JSONObject config) {
        this.config = config;
        this.values = config;
    }
}
