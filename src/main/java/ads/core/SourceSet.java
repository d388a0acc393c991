package ads.core;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

// The context and the probes that the integrity score is built from; a detected probe adds
// its weight to the score (1 where none is set).
public final class SourceSet {
    public static final HashMap weights = new HashMap();

    static {
        weights.put(SystemProbe.class.getSimpleName(), 2);
        weights.put(RuntimeProbe.class.getSimpleName(), 2);
    }

    public final Context context;
    public final List checks;

    public SourceSet(Context context, List checks) {
        this.context = context;
        this.checks = checks;
    }
}
