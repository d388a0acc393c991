/*
 * A Probe that reads the ADB_ENABLED global setting and returns whether it is on, with code 60
 * when it is.
 */
package ads.core;

import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;

// Whether USB debugging is on (code 60).
public final class SystemProbe implements Probe {
    public final Context context;

    public SystemProbe(Context context) {
        this.context = context;
    }

    @Override
    public final ProbeResult run() {
        // A missing setting defaults to 0, so the probe reports not detected with an empty code
        // list.
        boolean detected = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;
        ArrayList codes = new ArrayList();
        if (detected) {
            codes.add(60);
        }
        return new ProbeResult(detected, codes, null, null);
    }

    @Override
    public final String getName() {
        // This simple name is the key under which SourceSet gives this probe a weight of 2.
        return getClass().getSimpleName();
    }
}
