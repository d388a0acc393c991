/*
 * Task that, when executed, asks ActivityHost.isReady whether the stored activity is ready for the
 * stored host, and if so dereferences host.handler.
 */
package ads.core;

import android.app.Activity;

public final class ActivityCheckTask extends Task {
    public final ActivityHost host;
    public final Activity activity;

    public ActivityCheckTask(ActivityHost host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        if (ActivityHost.isReady(host, activity)) {
            host.handler.getClass();
        }
    }
}
