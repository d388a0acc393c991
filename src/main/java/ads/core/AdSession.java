package ads.core;

import java.util.Collections;

// A session's script: the evaluator that decides, in the session's call context, which views are tracked.
public final class AdSession {
    public final Evaluator evaluator;
    public final CallContext context;

    public AdSession(Evaluator evaluator, CallContext context) {
        this.evaluator = evaluator;
        this.context = context;
    }

    // Runs the session's script once the SDK is ready.
    public static void resume(AdSession session) {
        Scope scope = session.context.scope;
        session.evaluator.evaluate(scope, scope.variables, session.context, Collections.EMPTY_LIST);
    }
}
