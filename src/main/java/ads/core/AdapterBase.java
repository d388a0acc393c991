package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

// An ad network's adapter: its name and the load, show and click handlers set in its headers.
public abstract class AdapterBase {
    public static final String LOAD_KEY = StringFog.decrypt("", "");
    public static final String SHOW_KEY = StringFog.decrypt("", "");
    public static final String CLICK_KEY = StringFog.decrypt("", "");

    public final String name;
    public HashMap headers;

    public AdapterBase(String name) {
        this.name = name;
    }

    public abstract boolean isEnabled();

    public abstract String getName();

    public abstract HashMap createHeaders();

    public abstract Class resolveClass(String className);
}
