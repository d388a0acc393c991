/*
 * Task that registers a placement key with the manager's UnitRegistry and then posts a
 * RegisterCallbackTask to the main thread. It stores the context, listener and fallback but does
 * not use them here.
 */
package ads.core;

import android.content.Context;

public final class RegisterTask extends Task {

    public final AdQualityManager manager;
    public final String placementKey;
    public final Context context;
    public final UnitListener listener;
    public final Task fallback;

    public RegisterTask(AdQualityManager manager, String placementKey, Context context, UnitListener listener, Task fallback) {
        this.manager = manager;
        this.placementKey = placementKey;
        this.context = context;
        this.listener = listener;
        this.fallback = fallback;
    }

    @Override
    public final void execute() {
        // Nothing happens once the manager is shut down, and nothing happens when the manager has
        // no registry.
        if (!this.manager.shutDown.get()) {
            // The key is lowercased before use, so "Home" and "HOME" both become the same entry; a
            // repeated key replaces the earlier UnitEntry in the map.
            String lowerCase = this.placementKey.toLowerCase();
            UnitRegistry registry = this.manager.registry;
            if (registry != null) {
                registry.units.put(lowerCase, new UnitEntry(lowerCase));
                TaskExecutor.runOnMainThread(new RegisterCallbackTask(this, lowerCase));
            }
        }
    }
}
