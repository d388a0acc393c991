package ads.core;

import android.content.Context;

import java.util.ArrayList;

// Whether the context runs under another package than its app's, as in a cloning container (code 50).
public final class ContextProbe implements Probe {
    public final Context context;

    public ContextProbe(Context context) {
        this.context = context;
    }

    @Override
    public final ProbeResult run() {
        boolean detected = !context.getPackageName().equals(context.getApplicationInfo().packageName);
        ArrayList codes = new ArrayList();
        if (detected) {
            codes.add(50);
        }
        return new ProbeResult(detected, codes, null, null);
    }

    @Override
    public final String getName() {
        return getClass().getSimpleName();
    }
}
