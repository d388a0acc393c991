/*
 * Keeps the singleton list of TrackedViewListener objects and one EventSink built around this
 * registry. Registering adds the listener under the lock, then hands two tasks to
 * MainThreadExecutor: one attaching the dispatcher to SingletonHolder, and one notifying the new
 * listener. When the last listener is removed, a task detaching the dispatcher is posted.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdCallbackRegistry {
    public static AdCallbackRegistry instance = null;
    public final ArrayList listeners;
    public final EventSink dispatcher;
    public final ArrayList queue;

    static {
        StringFog.decrypt("", "");
    }

    public AdCallbackRegistry() {
        queue = new ArrayList();
        listeners = new ArrayList();
        // One dispatcher per registry, so every AddTask and RemoveTask refers to the same
        // EventSink.
        dispatcher = new EventSink(this);
    }

    public static synchronized AdCallbackRegistry getInstance() {
        if (instance == null) {
            instance = new AdCallbackRegistry();
        }

        return instance;
    }

    /**
     * Only the list change is locked. The two tasks are posted afterwards, AddTask before
     * NotifyTask, and AddTask is posted again on every registration.
     */
    public final void register(TrackedViewListener listener) {
        synchronized (this) {
            listeners.add(listener);
        }

        SingletonHolder singleton = SingletonHolder.getInstance();
        MainThreadExecutor.post(new AddTask(singleton, dispatcher));
        MainThreadExecutor.post(new NotifyTask(this, listener));
    }

    /**
     * Removal and the empty check share one lock. Removing a listener that was never added leaves
     * the list unchanged, but if it is empty, RemoveTask is still posted.
     */
    public final void unregister(TrackedViewListener listener) {
        synchronized (this) {
            listeners.remove(listener);
            if (listeners.size() == 0) {
                SingletonHolder singleton = SingletonHolder.getInstance();
                MainThreadExecutor.post(new RemoveTask(singleton, dispatcher));
            }
        }
    }
}
