/*
 * Task that releases the current session's target. It reads the target id from the
 * SessionController's session handle and passes it to SessionReleaser; of its constructor
 * arguments, only the controller is kept.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ReleaseTask extends Task {

    public final SessionController owner;

    public ReleaseTask(SessionController controller, SessionEvent event, int index, String label) {
        this.owner = controller;
    }

    @Override
    public final void execute() {
        SessionHandle handle = this.owner.session.handle;
        StringFog.decrypt("", "");
        SessionReleaser.release(handle.target.id);
    }
}
