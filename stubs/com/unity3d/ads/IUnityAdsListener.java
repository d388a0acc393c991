// Stand-in for the Unity Ads ad network's IUnityAdsListener: only what the files call, its values set by the caller.
package com.unity3d.ads;

public interface IUnityAdsListener {
}
