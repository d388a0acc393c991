package ads.core;

import android.app.Activity;

// A tracker listener made for one watched activity: each resumed activity is checked by the monitor (callback);
// the watched activity's destruction drops the watcher from the monitor and the tracker.
public final class ActivityWatcher {
    public Activity activity;
    public ActivityMonitor callback;

    public ActivityWatcher(Activity activity, ActivityMonitor callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public final void onActivityResumed(Activity resumed) {
        ActivityMonitor monitor = callback;
        if (monitor != null) {
            MainThreadExecutor.execute(new ActivityMonitorCheckTask(monitor, resumed));
        }
    }

    public final void onActivityDestroyed(Activity destroyed) {
        ActivityMonitor monitor = callback;
        if (monitor != null && destroyed == activity) {
            monitor.watchers.remove(destroyed);
            activity = null;
            callback = null;
            ActivityTracker tracker = ActivityTracker.getInstance();
            synchronized (tracker) {
                tracker.listeners.remove(this);
            }
        }
    }
}
