package ads.core;

// A WebView bridge's name, and whether its host keeps listening to layout changes once it found WebViews.
public final class BridgeConfig {
    public final String name;
    public final boolean keepListening;

    public BridgeConfig(String name, boolean keepListening) {
        this.name = name;
        this.keepListening = keepListening;
    }
}
