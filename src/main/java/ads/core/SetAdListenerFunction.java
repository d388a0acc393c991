/*
 * Handler that takes an AdManagerAdView as its first argument and an AdListener as its second,
 * sets that listener on the view and returns null; invoke never uses the stored host.
 */
package ads.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;

public final class SetAdListenerFunction implements InvocableHandler {
    public final NativeAdHost owner;

    public SetAdListenerFunction(NativeAdHost nativeAdHost) {
        this.owner = nativeAdHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        AdManagerAdView adManagerAdView = (AdManagerAdView) ArgUtil.getArg(args, 0, AdManagerAdView.class);
        adManagerAdView.setAdListener((AdListener) ArgUtil.getArg(args, 1, AdListener.class));
        return null;
    }
}
