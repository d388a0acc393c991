package ads.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

// The SingletonHolder's side of an activity: ready when the activity is the resumed one and its root view is attached.
public final class ActivityHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final SingletonHolder holder;

    public ActivityHost(SingletonHolder holder) {
        this.holder = holder;
    }

    public static boolean isReady(ActivityHost host, Activity activity) {
        return activity != null && activity == ActivityTracker.getInstance().getCurrentActivity()
                && activity.getWindow().getDecorView().isAttachedToWindow();
    }
}
