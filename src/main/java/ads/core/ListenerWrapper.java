package ads.core;

// Wraps an app's listener, which hears each event after the wrapper.
public abstract class ListenerWrapper {
    public final Object delegate;

    public ListenerWrapper(Object delegate) {
        this.delegate = delegate;
    }
}
