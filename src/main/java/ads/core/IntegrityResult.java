package ads.core;

import java.util.List;

// The app package's two checks and the codes of those that failed.
public final class IntegrityResult {
    public final boolean notDebuggable;
    public final boolean notTestOnly;
    public final List codes;

    public IntegrityResult(boolean notDebuggable, boolean notTestOnly, List codes) {
        this.notDebuggable = notDebuggable;
        this.notTestOnly = notTestOnly;
        this.codes = codes;
    }
}
