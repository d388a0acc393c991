/*
 * Handler that casts its first argument to a Mintegral CampaignEx and returns that campaign's icon
 * URL; invoke never uses the stored host.
 */
package ads.core;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class IconUrlFunction implements InvocableHandler {
    public final MintegralAdHost owner;

    public IconUrlFunction(MintegralAdHost mintegralAdHost) {
        this.owner = mintegralAdHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        return ((CampaignEx) args.get(0)).getIconUrl();
    }
}
