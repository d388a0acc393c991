/*
 * Start-up sequence: initializes the activity tracker with the application and first activity,
 * schedules a delayed post for the singleton holder, and starts the layout watcher. It then
 * attaches a ConnectivityHolder to the session and runs each task from the core's lock start() on
 * a background thread.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;

public abstract class SdkBootstrap {
    public static void initialize(Application application, Activity initialActivity) {
        ActivityTracker.getInstance().init(application, initialActivity);
        SingletonHolder singleton = SingletonHolder.getInstance();
        synchronized (singleton) {
            TaskExecutor.schedule(new DelayedPostTask(singleton));
        }
        LayoutWatcher.getInstance().start();
        SdkSession session = (SdkSession) AppContext.getInstance();
        synchronized (session) {
            session.connectivity = new ConnectivityHolder(application);
        }
        for (Object task : AdSdkCore.getInstance().lock.start()) {
            TaskExecutor.runInBackground((Runnable) task);
        }
    }
}
