// Stand-in for the AppLovin ad network's AppLovinNativeAdEventListener: only what the files call, its values set by the caller.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
