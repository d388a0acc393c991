/*
 * A Task that passes its stored key and body to the callback's onConfig when executed; it runs on
 * whichever thread executes it.
 */
package ads.core;

// Hands a fetched config to its callback.
public final class ConfigUpdateTask extends Task {
    public final ConfigCallback callback;
    public final String key;
    public final String body;

    public ConfigUpdateTask(ConfigCallback callback, String key, String body) {
        this.callback = callback;
        this.key = key;
        this.body = body;
    }

    @Override
    public final void execute() {
        callback.onConfig(key, body);
    }
}
