package ads.core;

import android.view.View;

// Hears the root views that the registry tracks: a new one is tracked by the ViewTracker, a gone one is no longer listened to.
public final class TrackerActivityCallback implements TrackedViewListener {
    public final ViewTracker tracker;

    public TrackerActivityCallback(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onViewAdded(View view) {
        tracker.trackView(view);
    }

    @Override
    public final void onViewRemoved(View view) {
        view.removeOnLayoutChangeListener(tracker.layoutListener);
        tracker.layoutListenedViews.remove(view);
    }
}
