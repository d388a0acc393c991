/*
 * Holds a batch run's loader, context, item and name lists and completion task, and on execute
 * hands itself to a new QueueTask that runs at once on the calling thread.
 */
package ads.core;

import android.content.Context;

import java.util.ArrayList;

// Loads the next of the remaining batch items.
public final class QueueRunner extends Task {
    public final BatchLoader loader;
    public final Context context;
    public final ArrayList items;
    public final ArrayList names;
    public final CompletionTask onComplete;

    public QueueRunner(BatchLoader loader, Context context, ArrayList items, ArrayList names, CompletionTask onComplete) {
        this.loader = loader;
        this.context = context;
        this.items = items;
        this.names = names;
        this.onComplete = onComplete;
    }

    @Override
    public final void execute() {
        new QueueTask(this).execute();
    }
}
