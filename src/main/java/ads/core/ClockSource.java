package ads.core;

// The clock that a ConfigLoader's payloads are timed by.
public final class ClockSource {
}
