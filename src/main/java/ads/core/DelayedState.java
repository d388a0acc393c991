package ads.core;

import android.os.Handler;
import android.os.Looper;

// Work posted on the main looper at most once while a post is pending (DelayedPostTask, PostRunnable).
public abstract class DelayedState {
    public PendingMarker pending;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean scheduled;

    public abstract void deliver();
}
