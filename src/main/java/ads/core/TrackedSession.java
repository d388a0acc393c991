package ads.core;

// A session live under its id until SessionReleaser releases it; its handle names the session it acts on.
public final class TrackedSession {
    public final String id;
    public SessionHandle handle;
    public final StateTracker tracker = new StateTracker();

    public TrackedSession(String id) {
        this.id = id;
        this.handle = new SessionHandle(this);
        synchronized (SessionReleaser.sessions) {
            SessionReleaser.sessions.put(id, this);
        }
    }
}
