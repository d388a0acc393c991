/*
 * Mutable holder whose version starts at 0 and whose lists and map start as shared immutable empty
 * collections. Callers must assign new collections, because adding to the defaults throws
 * UnsupportedOperationException.
 */
package ads.core;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlacementData {
    public int version = 0;
    public List entries;
    public List keys;
    public Map attributes;
    public List children;
    public List extras;

    public PlacementData() {
        List emptyList = Collections.emptyList();
        this.entries = emptyList;
        this.keys = emptyList;
        this.attributes = Collections.emptyMap();
        this.children = emptyList;
        this.extras = emptyList;
    }
}
