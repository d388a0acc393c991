// Stand-in for the Unity Ads ad network's ClientProperties: only what the files call, its values set by the caller.
package com.unity3d.services.core.properties;

public class ClientProperties {
    public static String gameId;

    public static String getGameId() {
        return gameId;
    }
}
