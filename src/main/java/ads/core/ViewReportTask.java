/*
 * Collects the views that match the tracker's activity class and config filters, starting from one
 * view or from the whole activity, then scans them right away or on the main thread. The tracker's
 * pendingViews list is shared state: each run clears and refills it, and a copy of it is what gets
 * scanned.
 */
package ads.core;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

public final class ViewReportTask extends BaseTask {

    public final ViewTracker owner;
    public final Activity activity;
    public final View view;

    public ViewReportTask(ViewTracker owner, Activity activity, View view) {
        this.owner = owner;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void run() {
        // Clearing first keeps results from an earlier run out of this one.
        owner.pendingViews.clear();
        if (view != null) {
            ViewFinder.findInView(
                    view, owner.activityClass, null, false, owner.config.includeHidden,
                    owner.config.whitelist, owner.config.blacklist, owner.pendingViews
            );
        } else {
            ViewFinder.findInActivity(
                    activity, owner.activityClass, -1, null, false, owner.config.includeHidden,
                    owner.config.whitelist, owner.config.blacklist, owner.pendingViews
            );
        }
        // The root view is checked separately and appended when it matches; this check runs even
        // when view is null.
        if (ViewFinder.matches(view, owner.activityClass, null, owner.config.whitelist, owner.config.blacklist)) {
            owner.pendingViews.add(view);
        }

        // A snapshot is passed on so that a later run clearing pendingViews does not change the
        // list being scanned.
        final ArrayList<View> views = new ArrayList<>(owner.pendingViews);
        if (owner.config.async) {
            MainThreadExecutor.post(new ReportRunnable(this, views));
        } else {
            ViewTracker.scanViews(owner, views);
        }
    }

}
