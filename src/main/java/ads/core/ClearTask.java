/*
 * Task that detaches every watcher held by an ActivityMonitor. It empties the monitor's map, nulls
 * each watcher's activity and callback, and removes each watcher from the listener list of the
 * shared ActivityTracker.
 */
package ads.core;

import java.util.ArrayList;

public final class ClearTask extends Task {

    public final ActivityMonitor owner;

    public ClearTask(ActivityMonitor monitor) {
        this.owner = monitor;
    }

    @Override
    public final void execute() {
        // The values are copied into a new list before clear(), so the loop still reaches every
        // watcher after the map is emptied.
        ArrayList watchers = new ArrayList(this.owner.watchers.values());
        this.owner.watchers.clear();
        int size = watchers.size();
        for (int i = 0; i < size; i++) {
            ActivityWatcher watcher = (ActivityWatcher) watchers.get(i);
            watcher.activity = null;
            watcher.callback = null;
            ActivityTracker tracker = ActivityTracker.getInstance();
            synchronized (tracker) {
                tracker.listeners.remove(watcher);
            }
        }
    }
}
