/*
 * Keeps one tracker per process that holds the resumed activity and passes lifecycle events to
 * ActivityWatcher listeners. init registers the tracker with the Application and may set the
 * current activity. After that, the resume and pause callbacks move the weak current reference,
 * and the resume and destroy callbacks deliver to a copy of the listener list. Reads and writes of
 * current and listeners happen under the tracker's monitor, which ActivityMonitor and
 * ActivityWatcher also lock when they add or remove watchers.
 */
package ads.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

// Follows the app's activities: the resumed one is current; the watchers in listeners hear resumed and destroyed activities.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    public final ArrayList listeners = new ArrayList();
    public Application application;
    /**
     * A weak reference, so the tracker does not keep an activity alive; get() yields null once the
     * activity is collected or a pause clears it.
     */
    public WeakReference current = new WeakReference(null);

    public static synchronized ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    /**
     * Only the first call with a null application registers the callbacks; a null activity leaves
     * the current one unchanged.
     */
    public final synchronized void init(Application application, Activity activity) {
        if (this.application == null) {
            this.application = application;
            application.registerActivityLifecycleCallbacks(this);
        }
        if (activity != null) {
            current = new WeakReference(activity);
        }
    }

    public final synchronized Activity getCurrentActivity() {
        return (Activity) current.get();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ArrayList watchers;
        synchronized (this) {
            current = new WeakReference(activity);
            // Copying under the lock lets watchers run outside it, so a watcher that removes
            // itself on destroy does not alter the list being iterated.
            watchers = new ArrayList(listeners);
        }
        for (Object watcher : watchers) {
            ((ActivityWatcher) watcher).onActivityResumed(activity);
        }
    }

    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference(null);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        ArrayList watchers;
        synchronized (this) {
            watchers = new ArrayList(listeners);
        }
        for (Object watcher : watchers) {
            ((ActivityWatcher) watcher).onActivityDestroyed(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
