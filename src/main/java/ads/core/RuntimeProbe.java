/*
 * Asks android.os.Debug afresh on each run; the result carries no message or details.
 */
package ads.core;

import android.content.Context;
import android.os.Debug;

import java.util.ArrayList;

// Whether a debugger is attached to the process or awaited (code 61).
public final class RuntimeProbe implements Probe {
    public final Context context;

    public RuntimeProbe(Context context) {
        this.context = context;
    }

    @Override
    public final ProbeResult run() {
        boolean detected = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        ArrayList codes = new ArrayList();
        // With no debugger, detected is false and the code list stays empty.
        if (detected) {
            codes.add(61);
        }
        return new ProbeResult(detected, codes, null, null);
    }

    @Override
    public final String getName() {
        // The name is the class's simple name, RuntimeProbe.
        return getClass().getSimpleName();
    }
}
