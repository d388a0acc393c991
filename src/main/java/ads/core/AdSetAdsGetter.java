/*
 * Invocable handler that takes an InMobi AdSet as the first call argument and returns that set's
 * ads unchanged.
 */
package ads.core;

import com.inmobi.media.ads.network.common.model.AdSet;

import java.util.ArrayList;

public final class AdSetAdsGetter implements InvocableHandler {
    public final InMobiHost adapter;

    public AdSetAdsGetter(InMobiHost inMobiHost) {
        this.adapter = inMobiHost;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        // The first argument must be an AdSet, or the cast throws ClassCastException.
        AdSet adSet = (AdSet) args.get(0);
        return adSet.getAds();
    }
}
