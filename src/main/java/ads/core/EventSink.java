package ads.core;

import java.util.ArrayList;

// Takes the root views the SingletonHolder hands on, and has a WeakViewTracker tell the registry's listeners of views come and gone.
public final class EventSink {
    public final AdCallbackRegistry registry;
    public final TrackedViews tracker = new TrackedViews();

    public EventSink(AdCallbackRegistry registry) {
        this.registry = registry;
    }

    public final void onViews(ArrayList views) {
        TaskExecutor.submit(new WeakViewTracker(this, views));
    }
}
