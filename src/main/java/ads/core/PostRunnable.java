package ads.core;

// Runs a DelayedPostTask's work on the main looper, and lets the next one post again.
public final class PostRunnable implements Runnable {
    public final DelayedPostTask task;

    public PostRunnable(DelayedPostTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DelayedState state = task.state;
        synchronized (state) {
            state.pending = null;
        }
        state.deliver();
    }
}
