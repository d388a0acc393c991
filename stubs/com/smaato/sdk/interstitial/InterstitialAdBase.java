// Stand-in for the Smaato ad network's InterstitialAdBase: only what the files call, its values set by the caller.
package com.smaato.sdk.interstitial;

public class InterstitialAdBase {
    public String adSpaceId;

    public String getAdSpaceId() {
        return adSpaceId;
    }
}
