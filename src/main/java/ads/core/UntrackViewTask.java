/*
 * A Task that calls onViewRemoved with its view on each TrackedViewListener of the registry
 * reached through the WeakViewTracker's owner.
 */
package ads.core;

import android.view.View;

import java.util.ArrayList;

// Tells the registry's listeners of a tracked view that is gone.
public final class UntrackViewTask extends Task {
    public final WeakViewTracker owner;
    public final View view;

    public UntrackViewTask(WeakViewTracker owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void execute() {
        AdCallbackRegistry registry = owner.owner.registry;
        ArrayList listeners;
        // The copy is taken under the registry's lock, so callbacks run unlocked and may change
        // the list.
        synchronized (registry) {
            listeners = new ArrayList(registry.listeners);
        }
        for (Object listener : listeners) {
            ((TrackedViewListener) listener).onViewRemoved(view);
        }
    }
}
