/*
 * Static helpers that send runnables either to one shared single-thread executor or to
 * MainThreadExecutor.
 */
package ads.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Runs tasks on one background thread, or on the main looper through MainThreadExecutor.
public abstract class TaskExecutor {
    /**
     * Only one worker thread, so tasks sent through any of the four background methods run one at
     * a time, in the order they were sent.
     */
    public static final ExecutorService background = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        background.execute(task);
    }

    public static void runInBackground(Runnable task) {
        background.execute(task);
    }

    public static void schedule(Runnable task) {
        background.execute(task);
    }

    public static void runTask(Runnable task) {
        background.execute(task);
    }

    public static void runOnMainThread(Runnable task) {
        MainThreadExecutor.execute(task);
    }

    public static void postTask(Runnable task) {
        MainThreadExecutor.post(task);
    }
}
