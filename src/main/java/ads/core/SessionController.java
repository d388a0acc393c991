package ads.core;

// Controls a tracked session: its ReleaseTask releases it.
public final class SessionController {
    public final TrackedSession session;

    public SessionController(TrackedSession session) {
        this.session = session;
    }
}
