package ads.core;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class ClickUrlGetter implements InvocableHandler {
    public final MintegralAdapter adapter;

    public ClickUrlGetter(MintegralAdapter mintegralAdapter) {
        this.adapter = mintegralAdapter;
    }

    @Override
    public final Object invoke(ArrayList arrayList, ParamWrapper paramWrapper) {
        CampaignEx campaign = (CampaignEx) arrayList.get(0);
        return campaign.getClickURL();
    }
}
