package ads.core;

// Settings that a script sets through SettingsRouter: its options.
public final class ConfigNode {
    public final ConfigOptions options = new ConfigOptions();
}
