package ads.core;

// Asks the session's url and hands the answer to the callback; while the network is down the request waits in the lock.
public final class RequestRunner extends Task {
    public final SessionState state;
    public final ResponseCallback listener;
    public final RequestListener callback;

    public RequestRunner(SessionState state, ResponseCallback listener, RequestListener callback) {
        this.state = state;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        SyncLock lock = this.state.lock;
        synchronized (lock) {
            if (!lock.connected) {
                lock.pendingActions.add(new ExecutorTask(this, this.listener, this.callback));
                return;
            }
        }
        HttpResponse response = null;
        try {
            response = HttpClient.get(this.state.url);
        } catch (Exception e) {
            this.listener.handleFailure(null, e.toString());
        }
        if (response != null) {
            this.listener.onResponse(response);
        }
        this.callback.onComplete(response);
    }
}
