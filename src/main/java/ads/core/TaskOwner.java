package ads.core;

// Owns the DispatchTask of an ActivityHost.
public final class TaskOwner {
    public final ActivityHost host;

    public TaskOwner(ActivityHost host) {
        this.host = host;
    }
}
