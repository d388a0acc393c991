/*
 * A Task that puts one key and string into a Store when run; Store.put locks and reports JSON
 * errors itself.
 */
package ads.core;

// Writes a string into a store.
public final class WriteStringTask extends Task {
    public final Store store;
    public final String key;
    public final String value;

    public WriteStringTask(Store store, String key, String value) {
        this.store = store;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void execute() {
        store.put(key, value);
    }
}
