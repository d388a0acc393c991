// Stand-in for the Yandex Mobile Ads ad network's InterstitialAd: only what the files call, its values set by the caller.
package com.yandex.mobile.ads.interstitial;

public class InterstitialAd {
    public InterstitialAdEventListener adEventListener;

    public void setAdEventListener(InterstitialAdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }
}
