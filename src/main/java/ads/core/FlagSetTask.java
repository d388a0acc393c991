package ads.core;

/**
 * Action that sets the owning session's done flag and calls its onDone(true). Both run under the
 * session's monitor.
 */
public final class FlagSetTask implements Action {
    public final Session owner;

    public FlagSetTask(Session session) {
        this.owner = session;
    }

    @Override
    public final void run() {
        synchronized (this.owner) {
            this.owner.done = true;
            this.owner.onDone(true);
        }
    }
}
