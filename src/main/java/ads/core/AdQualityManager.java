/*
 * Keeps an ad-quality manager's state: two atomic flags, the unit registry, an error listener, the
 * listeners already handled and a map of retry errors. register builds a RegisterTask and executes
 * it at once on the calling thread. isUnitActive checks the registry for ACTIVE status, and
 * sendEvent reports the event name and the text of its args through ErrorLogger.
 */
package ads.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

// Holds the ad units that the app registers, the listeners already handled and the errors of retried registrations.
public final class AdQualityManager {
    public static final String TAG = StringFog.decrypt("", "");

    public final AtomicBoolean shutDown = new AtomicBoolean();
    public final AtomicBoolean active = new AtomicBoolean();
    public UnitRegistry registry = new UnitRegistry();
    public ErrorListener errorListener;
    public final HashSet handledListeners = new HashSet();
    public final HashMap retryErrors = new HashMap();

    public static HashSet getHandledListeners(AdQualityManager manager) {
        return manager.handledListeners;
    }

    public final void register(Context context, String placementKey, String pageName, UnitListener listener, Task fallback) {
        new RegisterTask(this, placementKey, context, listener, fallback).execute();
    }

    public final boolean isUnitActive(String unitId) {
        UnitRegistry registry = this.registry;
        // False when the registry has been set to null or the unit has no ACTIVE status.
        return registry != null && registry.statuses.get(unitId) == UnitStatus.ACTIVE;
    }

    public final void sendEvent(String name, ArrayList args) {
        ErrorLogger.report(TAG, name, args.toString(), true);
    }
}
