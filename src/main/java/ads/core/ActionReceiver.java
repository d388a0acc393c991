/*
 * Broadcast receiver that turns each received intent into a dispatcher call, using the manager,
 * session, request and argument list captured at construction. When inline is true it builds the
 * argument list and dispatches on the receiving thread. Otherwise it hands the receiver, context
 * and intent to a ReceiveTask posted through MainThreadExecutor. Any throwable raised inside is
 * caught and logged under the request's tag, with the dispatcher's tag appended to the message.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ActionReceiver extends BroadcastReceiver {
    public final boolean inline;
    public final Dispatcher dispatcher;
    public final EvalContext session;
    public final CallContext request;
    public final List args;
    public final AdManager manager;

    public ActionReceiver(AdManager manager, Dispatcher dispatcher, CallContext request,
                          EvalContext session, List args, boolean inline) {
        this.manager = manager;
        this.inline = inline;
        this.dispatcher = dispatcher;
        this.session = session;
        this.request = request;
        this.args = args;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        try {
            if (inline) {
                Dispatcher dispatcher = this.dispatcher;
                EvalContext session = this.session;
                CallContext request = this.request;
                List args = this.args;
                // The stored args are combined with this receiver, the context and the intent by
                // collectArgs to form the list that dispatch receives.
                ArrayList argsCopy = AdManager.collectArgs(manager, args, new Object[]{this, context, intent});
                // getClass() only forces a null check on dispatcher before the call.
                dispatcher.getClass();
                // The session's own scope is passed as the scope argument, alongside the session
                // itself.
                dispatcher.dispatch(session, session.scope, request, argsCopy);
                return;
            }
            // Deferred path: nothing is dispatched here; ReceiveTask gets this receiver plus the
            // context and intent and runs later via MainThreadExecutor.post.
            MainThreadExecutor.post(new ReceiveTask(this, context, intent));
        } catch (Throwable t) {
            ErrorReporter.logError(request.getTag(),
                    StringFog.decrypt("", "") + dispatcher.tag, t, false);
        }
    }
}
