package ads.core;

import java.util.List;

// An action that a script set: performing it dispatches the script function with its arguments.
public class ActionHost {
    public final Dispatcher dispatcher;
    public final EvalContext session;
    public final CallContext request;
    public final List args;

    public ActionHost(Dispatcher dispatcher, EvalContext session, CallContext request, List args) {
        this.dispatcher = dispatcher;
        this.session = session;
        this.request = request;
        this.args = args;
    }

    public void perform() {
        dispatcher.dispatch(session, session.scope, request, args);
    }
}
