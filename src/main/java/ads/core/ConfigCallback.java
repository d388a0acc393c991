package ads.core;

// Told of a config fetch's result: the config under its key, or that none came.
public interface ConfigCallback {
    void onConfig(String key, String body);

    void onFailure(ConfigCache cache);
}
