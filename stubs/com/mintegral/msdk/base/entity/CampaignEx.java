// Stand-in for the Mintegral ad network's CampaignEx: only what the files call, its values set by the caller.
package com.mintegral.msdk.base.entity;

public class CampaignEx {
    public String packageName;

    public String getPackageName() {
        return packageName;
    }
}
