package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// The key of the app's time in a config answer.
public abstract class AppInfo {
    public static final String key = StringFog.decrypt("", "");
}
