// Stand-in for the Yandex Mobile Ads ad network's RewardedAd: only what the files call, its values set by the caller.
package com.yandex.mobile.ads.rewarded;

public class RewardedAd {
    public Object info;

    public Object getInfo() {
        return info;
    }
}
