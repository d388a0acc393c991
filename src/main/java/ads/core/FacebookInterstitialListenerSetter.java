/*
 * Handler that attaches the listener in argument 1 to the InterstitialAd in argument 0 and returns
 * null; invoke does not use the held AdapterHost.
 */
package ads.core;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public final class FacebookInterstitialListenerSetter implements InvocableHandler {

   public final AdapterHost source;


   public FacebookInterstitialListenerSetter(AdapterHost source) {
      this.source = source;
   }

   @Override
   public Object invoke(ArrayList arguments, ParamWrapper wrapper) {
      // Both arguments are cast directly, so a missing or wrongly typed argument throws rather
      // than being ignored.
      InterstitialAd ad = (InterstitialAd)arguments.get(0);
      InterstitialAdListener listener = (InterstitialAdListener)arguments.get(1);
      ad.setAdListener(listener);
      return null;
   }
}
