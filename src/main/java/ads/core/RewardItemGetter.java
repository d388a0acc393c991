/*
 * Function that returns the reward item from the Google Mobile Ads RewardedAd, which
 * ArgUtil.getArg reads from the first argument slot.
 */
package ads.core;

import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd;

import java.util.ArrayList;

public final class RewardItemGetter implements Function {
   public final RewardedHost host;

   public RewardItemGetter(RewardedHost host) {
      this.host = host;
   }

   @Override
   public final Object invoke(ArrayList args, ParamWrapper params) {
      return ((RewardedAd)ArgUtil.getArg(args, 0, RewardedAd.class)).getRewardItem();
   }
}
