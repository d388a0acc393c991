package ads.core;

import android.view.View;

// Reports again what is in a tracked view whenever its layout changes.
public final class TrackerLayoutListener implements View.OnLayoutChangeListener {
    public final ViewTracker tracker;

    public TrackerLayoutListener(ViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom,
                                     int oldLeft, int oldTop, int oldRight, int oldBottom) {
        new ViewReportTask(tracker, null, view).run();
    }
}
