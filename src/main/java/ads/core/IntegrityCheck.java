/*
 * Reads the app's ApplicationInfo flags once and tests two bits, adding one numeric code per
 * failed test in a fixed order.
 */
package ads.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

// Checks the app's package: not debuggable (else code 1), not a test-only build (else code 2).
public abstract class IntegrityCheck {
    public static IntegrityResult check(Context context) {
        int flags = context.getApplicationInfo().flags;
        ArrayList codes = new ArrayList();
        boolean notDebuggable = (flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
        if (!notDebuggable) {
            codes.add(1);
        }
        boolean notTestOnly = (flags & ApplicationInfo.FLAG_TEST_ONLY) == 0;
        if (!notTestOnly) {
            codes.add(2);
        }
        // For example, a debuggable non-test build gives (false, true, [1]); with both flags set
        // it gives (false, false, [1, 2]).
        return new IntegrityResult(notDebuggable, notTestOnly, codes);
    }
}
