/*
 * Invocable handler that takes an InMobi Ad as the first call argument and returns its rewards.
 */
package ads.core;

import com.inmobi.media.ads.network.common.model.Ad;

import java.util.ArrayList;

public final class RewardsGetter implements InvocableHandler {
    public final InMobiHost adapter;

    public RewardsGetter(InMobiHost inMobiHost) {
        this.adapter = inMobiHost;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        Ad ad = (Ad) args.get(0);
        return ad.getRewards();
    }
}
