package ads.core;

import java.util.List;

// The app package's two checks and the codes of those that failed.
public final class IntegrityResult {
    public final boolean firstPassed;
    public final boolean secondPassed;
    public final List codes;

    public IntegrityResult(boolean firstPassed, boolean secondPassed, List codes) {
        this.firstPassed = firstPassed;
        this.secondPassed = secondPassed;
        this.codes = codes;
    }
}
