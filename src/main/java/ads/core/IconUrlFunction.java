package ads.core;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.ArrayList;

public final class IconUrlFunction implements InvocableHandler {
    public final MintegralAdHost owner;

    public IconUrlFunction(MintegralAdHost mintegralAdHost) {
        this.owner = mintegralAdHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> arrayList, ParamWrapper paramWrapper) {
        return ((CampaignEx) arrayList.get(0)).getIconUrl();
    }
}
