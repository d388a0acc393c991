// Stand-in for the Meta Audience Network ad network's InterstitialAd: only what the files call, its values set by the caller.
package com.facebook.ads;

public class InterstitialAd {
    public InterstitialAdListener adListener;

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }
}
