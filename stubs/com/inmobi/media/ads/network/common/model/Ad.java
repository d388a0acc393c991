// Stand-in for the InMobi ad network's Ad: only what the files call, its values set by the caller.
package com.inmobi.media.ads.network.common.model;

public class Ad {
    public Object rewards;

    public Object getRewards() {
        return rewards;
    }
}
