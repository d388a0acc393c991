package ads.core;

import java.util.List;

// The handler of an ad unit's callbacks: it tells the unit's listeners once the unit is registered and has not failed.
public final class ViewNode {
    public static void notifyCallbacks(ViewNode handler, String adUnitId, boolean registered, boolean failed, List listeners) {
        if (registered && !failed) {
            for (Object listener : listeners) {
                ((UnitListener) listener).onRegistered(adUnitId);
            }
        }
    }
}
