package ads.core;

import java.util.HashMap;

// The live sessions by id; a released one leaves them and its state is no longer active.
public abstract class SessionReleaser {
    public static final HashMap sessions = new HashMap();

    public static void release(String id) {
        TrackedSession session;
        synchronized (sessions) {
            session = (TrackedSession) sessions.remove(id);
        }
        if (session != null) {
            session.tracker.update(false);
        }
    }
}
