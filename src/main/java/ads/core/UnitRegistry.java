package ads.core;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

// The registered units by key, the loaded units by placement and each unit's status.
public final class UnitRegistry {
    public final Map units = Collections.synchronizedMap(new HashMap());
    public final Map loaded = Collections.synchronizedMap(new HashMap());
    public final Map statuses = Collections.synchronizedMap(new HashMap());
}
