package ads.core;

import java.util.List;

// A script function under a tag: a call runs its body in a frame inside the caller's.
public class Dispatcher extends Evaluator {
    public final String tag;

    public Dispatcher(String tag, List params, Expression body) {
        super(params, body);
        this.tag = tag;
    }

    public final Object dispatch(EvalContext context, Scope scope, CallContext call, List args) {
        return run(context, scope, call, args).value;
    }
}
