/*
 * Clears the connected flag on the owner's shared lock so that later requests wait.
 */
package ads.core;

// The network is not connected: requests wait.
public final class IntentRejectedTask extends Task {
    public final IntentActionTask owner;

    public IntentRejectedTask(IntentActionTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // Holding the same lock as IntentAcceptedTask orders this write against its flag set and
        // snapshot.
        synchronized (this.owner.lock) {
            this.owner.lock.connected = false;
        }
    }
}
