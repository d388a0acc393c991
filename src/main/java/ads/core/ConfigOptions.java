package ads.core;

// The options of a ConfigNode: its limits.
public final class ConfigOptions {
    public final ConfigLimits limits = new ConfigLimits();
}
