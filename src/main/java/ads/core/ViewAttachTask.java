package ads.core;

import android.app.Activity;
import android.view.View;

// Listens, once, to the layout of a tracked view (or of the activity's window when there is no view),
// and reports what is in it now.
public final class ViewAttachTask implements Runnable {
    public final ViewTracker tracker;
    public final Activity activity;
    public final View view;

    public ViewAttachTask(ViewTracker tracker, Activity activity, View view) {
        this.tracker = tracker;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        View root = view != null ? view : activity.getWindow().getDecorView();
        if (tracker.layoutListenedViews.put(root, Boolean.TRUE) == null) {
            root.addOnLayoutChangeListener(tracker.layoutListener);
        }
        new ViewReportTask(tracker, activity, view).run();
    }
}
