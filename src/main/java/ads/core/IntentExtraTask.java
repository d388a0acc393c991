package ads.core;

// The broadcast says there is no network: requests wait.
public final class IntentExtraTask extends Task {
    public final IntentActionTask owner;

    public IntentExtraTask(IntentActionTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        synchronized (this.owner.lock) {
            this.owner.lock.connected = false;
        }
    }
}
