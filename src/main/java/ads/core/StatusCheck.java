/*
 * Reads two global settings and two ActivityManager flags into a FeatureFlags of four booleans,
 * each true when its condition is the expected one, plus the codes of those that are not.
 */
package ads.core;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.util.ArrayList;

// Checks the device's state: developer options off (else code 22), automatic time on (23),
// no monkey test (24), no test harness (25).
public abstract class StatusCheck {
    public static FeatureFlags check(Context context) {
        ContentResolver resolver = context.getContentResolver();
        ArrayList codes = new ArrayList();
        // A missing development setting defaults to 0, so an absent value counts as off and adds
        // no code.
        boolean developerOff = Settings.Global.getInt(resolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 0;
        if (!developerOff) {
            codes.add(22);
        }
        // A missing AUTO_TIME setting defaults to 1, so it counts as automatic time on.
        boolean autoTime = Settings.Global.getInt(resolver, Settings.Global.AUTO_TIME, 1) == 1;
        if (!autoTime) {
            codes.add(23);
        }
        boolean noMonkey = !ActivityManager.isUserAMonkey();
        if (!noMonkey) {
            codes.add(24);
        }
        boolean noHarness = !ActivityManager.isRunningInTestHarness();
        if (!noHarness) {
            codes.add(25);
        }
        // Codes are added in check order, so developer options on and a monkey running give [22,
        // 24].
        return new FeatureFlags(developerOff, autoTime, noMonkey, noHarness, codes);
    }
}
