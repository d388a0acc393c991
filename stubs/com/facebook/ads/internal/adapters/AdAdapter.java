// Stand-in for the Meta Audience Network ad network's AdAdapter: only what the files call, its values set by the caller.
package com.facebook.ads.internal.adapters;

public class AdAdapter {
    public Object placementType;

    public Object getPlacementType() {
        return placementType;
    }
}
