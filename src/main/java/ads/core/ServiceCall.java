package ads.core;

import android.util.Log;

// A script's call of a method that its target does not answer: it is logged under the caller's tag.
public class ServiceCall {
    public final CallContext context;
    public final EvalContext evalContext;
    public final String target;
    public final String method;

    public ServiceCall(CallContext context, EvalContext evalContext, String target, String method) {
        this.context = context;
        this.evalContext = evalContext;
        this.target = target;
        this.method = method;
    }

    public final void run(String tag) {
        Log.w(tag, target + method);
    }

    public final void send(String tag) {
        run(tag);
    }
}
