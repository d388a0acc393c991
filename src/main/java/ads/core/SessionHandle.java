package ads.core;

// Names the session that a controller acts on.
public final class SessionHandle {
    public final TrackedSession target;

    public SessionHandle(TrackedSession target) {
        this.target = target;
    }
}
