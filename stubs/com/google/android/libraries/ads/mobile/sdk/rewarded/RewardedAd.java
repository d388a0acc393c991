// Stand-in for the Google Mobile Ads (next generation) ad network's RewardedAd: only what the files call, its values set by the caller.
package com.google.android.libraries.ads.mobile.sdk.rewarded;

public class RewardedAd {
    public Object rewardItem;

    public Object getRewardItem() {
        return rewardItem;
    }
}
