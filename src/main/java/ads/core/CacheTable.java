package ads.core;

import java.util.HashMap;

// The cached keys by name; each lives ttlMillis from its making.
public final class CacheTable {
    public final HashMap entries = new HashMap();
    public final long ttlMillis = 300000L;
}
