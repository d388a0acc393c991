/*
 * Invocable handler that ignores its arguments and returns the Unity game id held by
 * ClientProperties.
 */
package ads.core;

import com.unity3d.services.core.properties.ClientProperties;

import java.util.ArrayList;

public final class GameIdGetter implements InvocableHandler {
    public final CallTracker adapter;

    public GameIdGetter(CallTracker callTracker) {
        this.adapter = callTracker;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        return ClientProperties.getGameId();
    }
}
