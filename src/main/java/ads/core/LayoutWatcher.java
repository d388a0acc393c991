package ads.core;

import android.app.Activity;
import android.view.ViewGroup;

// Hears the layout changes of each watched activity's root view, and has the SingletonHolder hand the views on again.
public final class LayoutWatcher extends ActivityMonitor {
    public static LayoutWatcher instance;

    public static synchronized LayoutWatcher getInstance() {
        if (instance == null) {
            instance = new LayoutWatcher();
        }
        return instance;
    }

    public final void start() {
        MainThreadExecutor.execute(new ActivityMonitorCheckTask(this, ActivityTracker.getInstance().getCurrentActivity()));
    }

    @Override
    public final void watch(Activity activity) {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        root.addOnLayoutChangeListener(new LayoutRetryListener(this, root));
    }

    // Hands the views on again while the root's activity is watched; else the listener leaves the root
    public static void onLayoutChanged(LayoutWatcher watcher, ViewGroup root, LayoutRetryListener listener) {
        for (Object activity : watcher.watchers.keySet()) {
            if (((Activity) activity).getWindow().getDecorView() == root) {
                TaskExecutor.schedule(new DelayedPostTask(SingletonHolder.getInstance()));
                return;
            }
        }
        root.removeOnLayoutChangeListener(listener);
    }
}
