package ads.core;

// The core parts a session reaches.
public final class SessionComponents {
    public final AdSdkCore core;

    public SessionComponents(AdSdkCore core) {
        this.core = core;
    }
}
