package ads.core;

import java.util.ArrayList;

// Scans, on the main thread, the views that a ViewReportTask found.
public final class ReportRunnable implements Runnable {
    public final ViewReportTask task;
    public final ArrayList views;

    public ReportRunnable(ViewReportTask task, ArrayList views) {
        this.task = task;
        this.views = views;
    }

    @Override
    public final void run() {
        ViewTracker.scanViews(task.owner, views);
    }
}
