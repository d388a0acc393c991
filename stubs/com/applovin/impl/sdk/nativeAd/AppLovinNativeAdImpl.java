// Stand-in for the AppLovin ad network's AppLovinNativeAdImpl: only what the files call, its values set by the caller.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdImpl {
    public AppLovinNativeAdEventListener eventListener;

    public void setEventListener(AppLovinNativeAdEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
