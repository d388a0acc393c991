package ads.core;

import java.util.ArrayList;

// Answers a script's call of a method by its name.
public interface Interceptor {
    Object intercept(CallContext context, String method, ArrayList args, ParamWrapper params, EvalContext evalContext);
}
