package ads.core;

// An ad unit that the app shows: its entry, its state and the SDK version it needs.
public final class TrackedAdUnit {
    public final UnitEntry info;
    public UnitStatus state;
    public final String minSdkVersion;

    public TrackedAdUnit(UnitEntry info, UnitStatus state, String minSdkVersion) {
        this.info = info;
        this.state = state;
        this.minSdkVersion = minSdkVersion;
    }

    public final String getMinSdkVersion() {
        return minSdkVersion;
    }

    public final synchronized boolean isReady() {
        return state == UnitStatus.READY;
    }
}
