package ads.core;

import android.content.Context;

import java.util.LinkedHashMap;

// The batch items loaded so far, by name, and whether the batch is complete.
public final class BatchLoader {
    public final LinkedHashMap loaded = new LinkedHashMap();
    public boolean complete;

    public final synchronized void load(String name, Context context, BatchItem item) {
        this.loaded.put(name, item);
    }
}
