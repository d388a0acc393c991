/*
 * Task that asks, while holding the controller's session monitor, whether the SDK core is ready.
 * Only if it is does the task resume that session.
 */
package ads.core;

public final class SessionTask extends Task {
    public final AdSessionController owner;

    public SessionTask(AdSessionController controller) {
        this.owner = controller;
    }

    @Override
    public final void execute() {
        AdSession session = this.owner.session;
        boolean ready;
        synchronized (session) {
            ready = AdSdkCore.getInstance().isReady();
        }
        if (ready) {
            // The resume runs outside the monitor, after the readiness check has released it.
            AdSession.resume(this.owner.session);
        }
    }
}
