package ads.core;

// The app's side of the SDK's session: the one instance is an SdkSession.
public class AppContext {
    public static AppContext instance;
    public String defaultActivityMode;

    public static synchronized AppContext getInstance() {
        if (instance == null) {
            instance = new SdkSession();
        }
        return instance;
    }

    public final synchronized String getDefaultActivityMode() {
        return defaultActivityMode;
    }
}
