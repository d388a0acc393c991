/*
 * Unregisters a listener from the Unity Ads SDK through the Function interface: invoke casts
 * argument 0 to IUnityAdsListener, passes it to UnityAds.removeListener, and returns null.
 */
package ads.core;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

public final class UnityListenerRemover implements Function {

    public final CallTracker owner;

    public UnityListenerRemover(CallTracker owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        IUnityAdsListener listener = (IUnityAdsListener) args.get(0);
        UnityAds.removeListener(listener);
        return null;
    }

}
