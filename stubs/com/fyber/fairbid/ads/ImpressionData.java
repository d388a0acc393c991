// Stand-in for the Fyber FairBid ad network's ImpressionData: only what the files call, its values set by the caller.
package com.fyber.fairbid.ads;

public class ImpressionData {
    public Object placementType;

    public Object getPlacementType() {
        return placementType;
    }
}
