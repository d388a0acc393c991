// Stand-in for the InMobi ad network's AdSet: only what the files call, its values set by the caller.
package com.inmobi.media.ads.network.common.model;

import java.util.List;

public class AdSet {
    public List<Ad> ads;

    public List<Ad> getAds() {
        return ads;
    }
}
