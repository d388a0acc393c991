package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.List;

// A script: its body runs in a new frame with its parameters bound to a call's arguments.
// It also reads one node from a list of nodes, and fails on what it cannot read.
public class Evaluator {
    public final List params;
    public final Expression body;

    public Evaluator(List params, Expression body) {
        this.params = params;
        this.body = body;
    }

    public final ExpressionResult evaluate(Scope scope, HashMap variables, CallContext context, List args) {
        return run(new EvalContext(variables, null, true), scope, context, args);
    }

    public final ExpressionResult run(EvalContext parent, Scope scope, CallContext context, List args) {
        EvalContext frame = new EvalContext(new HashMap(), parent, true);
        frame.scope = scope;
        for (int i = 0; i < params.size() && i < args.size(); i++) {
            frame.variables.put(params.get(i), args.get(i));
        }
        try {
            return body.evaluate(frame, context);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    public final Node evaluate(List list) {
        if (list.size() != 1 || !(list.get(0) instanceof Node)) {
            fail(StringFog.decrypt("", "") + list);
        }
        return (Node) list.get(0);
    }

    public final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
