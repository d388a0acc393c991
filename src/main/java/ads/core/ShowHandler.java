package ads.core;

// The show handler set in an adapter's headers.
public final class ShowHandler {
    public final AdapterBase adapter;

    public ShowHandler(AdapterBase adapter) {
        this.adapter = adapter;
    }
}
