/*
 * Mutable holder of a count, an item list, a state node and a config node; it has no methods.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

public final class SharedState {
    public int count;
    public List items;
    public StateNode state;
    public ConfigNode config;

    static {
        StringFog.decrypt("", "");
    }
}
