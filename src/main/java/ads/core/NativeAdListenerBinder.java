/*
 * Argument handler that casts the first two arguments to an AppLovin native ad and its event
 * listener, sets that listener on the ad, and returns null; the owner controller is only
 * dereferenced.
 */
package ads.core;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;

import java.util.ArrayList;

// Binds an event listener onto a native ad implementation.
public final class NativeAdListenerBinder implements ArgsHandler {
    public final NativeAdController owner;

    public NativeAdListenerBinder(NativeAdController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper ctx) {
        NativeAdController owner = this.owner;
        // These are direct casts: wrong types throw ClassCastException, and fewer than two
        // arguments throw IndexOutOfBoundsException before any listener is set.
        AppLovinNativeAdImpl ad = (AppLovinNativeAdImpl) args.get(0);
        AppLovinNativeAdEventListener listener = (AppLovinNativeAdEventListener) args.get(1);
        owner.getClass();
        ad.setEventListener(listener);
        return null;
    }
}
