package ads.core;

// The integrity score and its findings, as last built.
public final class ConfigSnapshot {
    public final PlacementData data;

    public ConfigSnapshot(PlacementData data) {
        this.data = data;
    }
}
