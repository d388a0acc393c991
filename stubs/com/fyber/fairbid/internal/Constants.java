// Stand-in for the Fyber FairBid ad network's Constants: only what the files call, its values set by the caller.
package com.fyber.fairbid.internal;

public class Constants {
    public static class AdType {
        public Object placementType;

        public Object getPlacementType() {
            return placementType;
        }
    }
}
