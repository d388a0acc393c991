package ads.core;

import android.os.Handler;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// The SDK's core: the applied remote config, the store it is kept in, the start of the
// config fetches and their retries.
public abstract class AdSdkCore {
    public static final String CONFIG_TAG = StringFog.decrypt("", "");
    public static AdSdkCore instance;

    public JSONObject config = new JSONObject();
    public boolean configUpdatePosted;
    public final Store dispatcher = new Store();
    public final StateLock lock = new StateLock();
    public EventManager eventManager = new EventManager();
    public Handler scheduler = MainThreadExecutor.handler;
    public String configUrl = StringFog.decrypt("", "");
    // the next fetch after a config came, and a retry after a failure, in ms
    public int defaultRetryDelay = 3600000;
    public int retryDelay = 30000;
    public int retryCount;

    public static synchronized AdSdkCore getInstance() {
        if (instance == null) {
            instance = new AdSdkCoreImpl();
        }
        return instance;
    }

    // Takes the config in use, hands it to the session, and has the activity modes read again
    public final void applyConfig(JSONObject json) {
        synchronized (this) {
            config = json;
        }
        ((SdkSession) AppContext.getInstance()).remoteConfig = new RemoteConfig(json);
        ActivityConfigManager manager = ActivityConfigManager.getInstance();
        synchronized (manager) {
            manager.activityConfigs = null;
        }
    }

    public final void persist() {
        JSONObject json;
        synchronized (this) {
            json = config;
        }
        dispatcher.put(StringFog.decrypt("", ""), json.toString());
    }

    // Hands the config in use to the readers that hold it
    public abstract void refresh();

    public final synchronized int maxRetries() {
        return config.optInt(StringFog.decrypt("", ""), 3);
    }

    public final boolean shouldReport() {
        return !ErrorReporter.getInstance().isSuspended();
    }

    public final boolean isReady() {
        return lock.isReady();
    }
}
