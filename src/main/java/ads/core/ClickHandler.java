package ads.core;

// The click handler set in an adapter's headers.
public final class ClickHandler {
    public final AdapterBase adapter;

    public ClickHandler(AdapterBase adapter) {
        this.adapter = adapter;
    }
}
