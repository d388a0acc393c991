// Stand-in for the Yandex Mobile Ads ad network's InterstitialAdEventListener: only what the files call, its values set by the caller.
package com.yandex.mobile.ads.interstitial;

public interface InterstitialAdEventListener {
}
