/*
 * Handler that reads its first argument as a Google Mobile Ads AdSourceResponseInfo and returns
 * that ad source's name; invoke never uses the stored host.
 */
package ads.core;

import com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo;

import java.util.ArrayList;

public final class AdSourceNameFunction implements InvocableHandler {
    public final RewardedHost source;

    public AdSourceNameFunction(RewardedHost rewardedHost) {
        this.source = rewardedHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        return ((AdSourceResponseInfo) ArgUtil.getArg(args, 0, AdSourceResponseInfo.class)).getName();
    }
}
