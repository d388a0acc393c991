/*
 * Builds a dispatch argument list from the receiver's stored arguments plus the receiver, context
 * and intent, and dispatches it in the receiver's session and scope for its request.
 */
package ads.core;

import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Dispatches a broadcast that an ActionReceiver got to its script, on the main thread.
public final class ReceiveTask extends Task {
    public final ActionReceiver receiver;
    public final Context context;
    public final Intent intent;

    public ReceiveTask(ActionReceiver receiver, Context context, Intent intent) {
        this.receiver = receiver;
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void execute() {
        ActionReceiver receiver = this.receiver;
        try {
            ArrayList args = AdManager.collectArgs(receiver.manager, receiver.args, new Object[]{receiver, context, intent});
            receiver.dispatcher.dispatch(receiver.session, receiver.session.scope, receiver.request, args);
        } catch (Throwable t) {
            // Any failure in building or dispatching is logged under the request's tag, with the
            // dispatcher's tag in the message, and goes no further.
            ErrorReporter.logError(receiver.request.getTag(),
                    StringFog.decrypt("", "") + receiver.dispatcher.tag, t, false);
        }
    }
}
