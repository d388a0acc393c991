/*
 * Walks the weakly held views of the registry's tracker and passes each one still reachable to the
 * listener.
 */
package ads.core;

import android.view.View;

import java.lang.ref.WeakReference;

// Tells a newly registered listener of the views the registry's sink already tracks.
public final class NotifyTask extends Task {
    public final AdCallbackRegistry registry;
    public final TrackedViewListener listener;

    public NotifyTask(AdCallbackRegistry registry, TrackedViewListener listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        for (Object ref : registry.dispatcher.tracker.trackedViews) {
            // Each entry is a WeakReference; a view already collected gives null and is skipped,
            // so the listener never gets null.
            View view = (View) ((WeakReference) ref).get();
            if (view != null) {
                listener.onViewAdded(view);
            }
        }
    }
}
