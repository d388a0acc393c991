/*
 * Function that returns getInfo() from the Yandex RewardedAd in the first argument slot. Any other
 * type there throws ClassCastException.
 */
package ads.core;

import com.yandex.mobile.ads.rewarded.RewardedAd;

import java.util.ArrayList;

public final class AdInfoGetter implements Function {
   public final InterstitialHost host;

   public AdInfoGetter(InterstitialHost host) {
      this.host = host;
   }

   @Override
   public final Object invoke(ArrayList args, ParamWrapper params) {
      RewardedAd ad = (RewardedAd)args.get(0);
      return ad.getInfo();
   }
}
