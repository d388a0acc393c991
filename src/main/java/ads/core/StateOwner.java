package ads.core;

// Owns a tracked session whose state its StateUpdateTask marks active.
public final class StateOwner {
    public final TrackedSession session;

    public StateOwner(TrackedSession session) {
        this.session = session;
    }
}
