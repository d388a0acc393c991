package ads.core;

// Marks the DelayedPostTask whose post is pending.
public final class PendingMarker {
    public final DelayedPostTask task;

    public PendingMarker(DelayedPostTask task) {
        this.task = task;
    }
}
