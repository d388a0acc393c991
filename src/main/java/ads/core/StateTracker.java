package ads.core;

// Whether a session is active.
public final class StateTracker {
    public boolean active;

    public final synchronized void update(boolean active) {
        this.active = active;
    }
}
