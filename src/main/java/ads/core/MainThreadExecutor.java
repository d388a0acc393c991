/*
 * Runs Runnables on the main thread through one shared Handler: post queues at the end, postNow at
 * the front, schedule after a delay, and execute runs inline when already there.
 */
package ads.core;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the main looper.
public abstract class MainThreadExecutor {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void execute(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    public static void postNow(Runnable task) {
        handler.postAtFrontOfQueue(task);
    }

    public static void schedule(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }
}
