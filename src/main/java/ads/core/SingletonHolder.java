/*
 * Keeps one lazily created holder with a list of EventSink objects; deliver() puts the current
 * activity's decor view, if there is an activity, into a list and hands that list to every sink.
 */
package ads.core;

import android.app.Activity;

import java.util.ArrayList;

// Hands the resumed activity's root view to each sink, on the main looper.
public final class SingletonHolder extends DelayedState {
    public static SingletonHolder instance;
    public final ArrayList sinks = new ArrayList();

    public static synchronized SingletonHolder getInstance() {
        if (instance == null) {
            instance = new SingletonHolder();
        }
        return instance;
    }

    @Override
    public final void deliver() {
        // With no current activity, each sink still gets called, with an empty list.
        ArrayList views = new ArrayList();
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null) {
            views.add(activity.getWindow().getDecorView());
        }
        // Iterating over a copy lets a sink add or remove sinks inside onViews without breaking
        // the loop.
        for (Object sink : new ArrayList(sinks)) {
            ((EventSink) sink).onViews(views);
        }
    }
}
