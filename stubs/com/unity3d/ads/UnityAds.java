// Stand-in for the Unity Ads ad network's UnityAds: only what the files call, its values set by the caller.
package com.unity3d.ads;

import java.util.ArrayList;

public class UnityAds {
    public static final ArrayList<IUnityAdsListener> listeners = new ArrayList<>();

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }
}
