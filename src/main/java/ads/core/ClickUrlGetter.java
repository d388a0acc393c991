/*
 * Invocable handler that takes a Mintegral CampaignEx as the first call argument and returns its
 * click URL.
 */
package ads.core;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlGetter implements InvocableHandler {
    public final MintegralAdapter adapter;

    public ClickUrlGetter(MintegralAdapter mintegralAdapter) {
        this.adapter = mintegralAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        // Any other first argument makes the cast throw ClassCastException.
        CampaignEx campaign = (CampaignEx) args.get(0);
        return campaign.getClickURL();
    }
}
