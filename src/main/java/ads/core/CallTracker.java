package ads.core;

import java.util.ArrayList;

// Records each call made on a wrapped network object: the wrapper, the script call, the method and its arguments.
public final class CallTracker {
    public final ArrayList<Object[]> calls = new ArrayList<>();

    public final void trackCall(Object target, ParamWrapper source, String method, Object... args) {
        calls.add(new Object[]{target, source, method, args});
    }
}
