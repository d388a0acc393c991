// Stand-in for the Mintegral (mbridge) ad network's CampaignEx: only what the files call, its values set by the caller.
package com.mbridge.msdk.foundation.entity;

public class CampaignEx {
    public String clickURL;

    public String getClickURL() {
        return clickURL;
    }

    public String iconUrl;

    public String getIconUrl() {
        return iconUrl;
    }
}
