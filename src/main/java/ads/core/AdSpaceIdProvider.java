/*
 * Argument handler that casts the first argument to a Smaato interstitial ad and returns its ad
 * space id; the owner host is only null-checked.
 */
package ads.core;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.ArrayList;

public final class AdSpaceIdProvider implements ArgsHandler {
    public final SmaatoHost owner;

    public AdSpaceIdProvider(SmaatoHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper ctx) {
        SmaatoHost owner = this.owner;
        InterstitialAdBase ad = (InterstitialAdBase) args.get(0);
        owner.getClass();
        return ad.getAdSpaceId();
    }
}
