// Stand-in for the Verve (PubNative HyBid) ad network's VideoClicks: only what the files call, its values set by the caller.
package net.pubnative.lite.sdk.vpaid.models.vast;

import java.util.List;

public class VideoClicks {
    public List clickTrackingList;

    public List getClickTrackingList() {
        return clickTrackingList;
    }
}
