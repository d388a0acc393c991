package ads.core;

// A config fetch put off until the start: it fetches again with the same cache and callback.
public final class QueuedTask extends Task {
    public final ConfigFetchTask task;
    public final ConfigCache cache;
    public final ConfigCallback callback;

    public QueuedTask(ConfigFetchTask task, ConfigCache cache, ConfigCallback callback) {
        this.task = task;
        this.cache = cache;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        new ConfigFetchTask(task.host, task.url, cache, task.key, callback).run();
    }
}
