/*
 * A Task that writes one key and value into a Store on run, through the same synchronized
 * Store.put.
 */
package ads.core;

// Writes a value into a store.
public final class WriteValueTask extends Task {
    public final Store store;
    public final String key;
    public final String value;

    public WriteValueTask(Store store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        store.put(key, value);
    }
}
