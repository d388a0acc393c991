/*
 * Marks the shared lock connected, then runs each action that was pending at that moment.
 */
package ads.core;

import java.util.ArrayList;

// The network is connected: the waiting requests proceed.
public final class IntentAcceptedTask extends Task {
    public final IntentActionTask owner;

    public IntentAcceptedTask(IntentActionTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        SyncLock lock = this.owner.lock;
        ArrayList pending;
        synchronized (lock) {
            lock.connected = true;
            // Copying under the lock lets proceed run without holding it, and the loop is
            // unaffected if pendingActions changes meanwhile.
            pending = new ArrayList(lock.pendingActions);
        }
        for (Object action : pending) {
            ((PendingAction) action).proceed();
        }
    }
}
