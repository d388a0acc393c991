package ads.core;

// Marks the batch complete once its last item is loaded.
public final class CompletionTask extends Task {
    public final BatchLoader loader;

    public CompletionTask(BatchLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void execute() {
        synchronized (this.loader) {
            this.loader.complete = true;
        }
    }
}
