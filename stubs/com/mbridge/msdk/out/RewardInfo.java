// Stand-in for the Mintegral (mbridge) ad network's RewardInfo: only what the files call, its values set by the caller.
package com.mbridge.msdk.out;

public class RewardInfo {
    public String rewardName;

    public String getRewardName() {
        return rewardName;
    }
}
