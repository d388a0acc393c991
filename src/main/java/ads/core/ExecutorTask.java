/*
 * Pending action that first unregisters itself from the session lock's pending list. Then, unless
 * the session has been stopped, it starts a new RequestRunner for the same listener and callback
 * on a new single-thread executor. Errors while scheduling are logged, not thrown.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorTask implements PendingAction {
    public final RequestRunner owner;
    public final ResponseCallback listener;
    public final RequestListener callback;

    public ExecutorTask(RequestRunner runner, ResponseCallback responseCallback, RequestListener requestListener) {
        this.owner = runner;
        this.listener = responseCallback;
        this.callback = requestListener;
    }

    @Override
    public final void proceed() {
        SyncLock lock = this.owner.state.lock;
        // Removal happens under the shared lock, so other threads working on pendingActions see a
        // consistent list.
        synchronized (lock) {
            lock.pendingActions.remove(this);
        }
        SessionState state = this.owner.state;
        if (state.stopped) {
            ErrorLogger.warn(SessionState.TAG, StringFog.decrypt("", ""));
            return;
        }
        RequestRunner runner = new RequestRunner(state, this.listener, this.callback);
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(runner);
            // shutdown lets the submitted runner finish but stops the executor from taking any
            // further work.
            executor.shutdown();
        } catch (Throwable throwable) {
            Logger.logException(AdRequests.TAG, StringFog.decrypt("", ""), throwable, false);
        }
    }
}
