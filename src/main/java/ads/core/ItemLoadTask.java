/*
 * Chains batch loading: executing loads this item through the BatchLoader, then calls next.run().
 */
package ads.core;

import android.content.Context;

// Loads one batch item, then runs the next task.
public final class ItemLoadTask extends Task {
    public final BatchLoader loader;
    public final String name;
    public final Context context;
    public final BatchItem item;
    public final Task next;

    public ItemLoadTask(BatchLoader loader, String name, Context context, BatchItem item, Task next) {
        this.loader = loader;
        this.name = name;
        this.context = context;
        this.item = item;
        this.next = next;
    }

    @Override
    public final void execute() {
        this.loader.load(this.name, this.context, this.item);
        // next runs only if load returns normally; an exception from load stops the chain here.
        this.next.run();
    }
}
