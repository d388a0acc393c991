// Stand-in for the InMobi ad network's AdContainer: only what the files call, its values set by the caller.
package com.inmobi.ads;

public class AdContainer {
    public Object dataModel;

    public Object getDataModel() {
        return dataModel;
    }

    public static class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_FULLSCREEN,
            PLACEMENT_TYPE_INLINE
        }
    }
}
