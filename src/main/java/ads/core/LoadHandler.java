package ads.core;

// The load handler set in an adapter's headers.
public final class LoadHandler {
    public final AdapterBase adapter;

    public LoadHandler(AdapterBase adapter) {
        this.adapter = adapter;
    }
}
