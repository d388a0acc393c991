/*
 * Reads a campaign entity's package name through the Function interface: invoke casts the first
 * argument to CampaignEx and returns getPackageName.
 */
package ads.core;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.ArrayList;

public final class CampaignPackageGetter implements Function {

    public final CampaignHost owner;

    public CampaignPackageGetter(CampaignHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getPackageName();
    }

}
