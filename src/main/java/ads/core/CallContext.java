package ads.core;

// The script call in progress: its tag and its scope.
public class CallContext {
    public final String tag;
    public final Scope scope;

    public CallContext(String tag, Scope scope) {
        this.tag = tag;
        this.scope = scope;
    }

    public final String getTag() {
        return tag;
    }

    public final String getEnvironment() {
        return tag;
    }

    public final String getContext() {
        return tag;
    }
}
