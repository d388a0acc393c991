package ads.core;

import android.app.Activity;

import java.util.HashMap;

// Watches each activity once: a watcher for it joins the tracker's listeners, and the subclass starts on it.
public abstract class ActivityMonitor {
    public final HashMap watchers = new HashMap();

    public abstract void watch(Activity activity);

    public static void checkActivity(ActivityMonitor owner, Activity activity) {
        if (activity == null || owner.watchers.containsKey(activity)) {
            return;
        }
        ActivityWatcher watcher = new ActivityWatcher(activity, owner);
        owner.watchers.put(activity, watcher);
        ActivityTracker tracker = ActivityTracker.getInstance();
        synchronized (tracker) {
            tracker.listeners.add(watcher);
        }
        owner.watch(activity);
    }
}
