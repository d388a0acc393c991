package ads.core;

// The SDK's session: its remote config once loaded, the network state and the core components.
public final class SdkSession extends AppContext {
    public RemoteConfig remoteConfig;
    public ConnectivityHolder connectivity;
    public final SessionComponents components = new SessionComponents(AdSdkCore.getInstance());

    public final synchronized boolean isConfigLoaded() {
        return remoteConfig != null;
    }
}
