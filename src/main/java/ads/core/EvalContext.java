package ads.core;

import java.util.HashMap;
import java.util.HashSet;

// One frame of a running script: its variables, the frame around it, and the scope, config and
// target that it takes from that frame.
public final class EvalContext {
    public final HashMap variables;
    public final EvalContext parent;
    public final boolean function;
    public final HashSet visited = new HashSet();
    public Scope scope;
    public Scope config;
    public Scope target;

    public EvalContext(HashMap variables, EvalContext parent, boolean function) {
        this.variables = variables;
        this.parent = parent;
        this.function = function;
        if (parent != null) {
            scope = parent.scope;
            config = parent.config;
            target = parent.target;
        }
    }
}
