/*
 * Fallback adapter that reports itself as always enabled and has a fixed name. It starts with an
 * empty header map and returns null for every class name it is asked to resolve.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class DefaultAdapter extends AdapterBase
{
    public DefaultAdapter(final String name) {
        super(name);
    }
    
    @Override
    public final boolean isEnabled() {
        return true;
    }
    
    @Override
    public final String getName() {
        return StringFog.decrypt("", "");
    }
    
    @Override
    public final HashMap createHeaders() {
        return new HashMap();
    }
    
    @Override
    public final Class resolveClass(final String className) {
        return null;
    }
}
