package ads.core;

// An event of a tracked session, handed to its ReleaseTask.
public final class SessionEvent {
}
