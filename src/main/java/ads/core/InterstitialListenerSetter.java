/*
 * Attaches an event listener to an interstitial ad through the Function interface: invoke takes
 * the ad from argument 0 and the listener from argument 1, calls setAdEventListener, and returns
 * null.
 */
package ads.core;

import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.util.ArrayList;

public final class InterstitialListenerSetter implements Function {

    public final InterstitialHost owner;

    public InterstitialListenerSetter(InterstitialHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        InterstitialAd ad = (InterstitialAd) args.get(0);
        InterstitialAdEventListener listener = (InterstitialAdEventListener) args.get(1);
        ad.setAdEventListener(listener);
        return null;
    }

}
