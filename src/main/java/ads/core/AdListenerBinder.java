/*
 * Argument handler that attaches an ad listener to a publisher ad view. The first argument is
 * fetched through ArgUtil.get as the PublisherAdView and the second as the AdListener, each with
 * its expected class. It returns null.
 */
package ads.core;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;

public final class AdListenerBinder implements ArgsHandler {
    public final NativeAdHost owner;

    public AdListenerBinder(NativeAdHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper ctx) {
        owner.getClass();
        PublisherAdView view = (PublisherAdView) ArgUtil.get(args, 0, PublisherAdView.class);
        owner.getClass();
        view.setAdListener((AdListener) ArgUtil.get(args, 1, AdListener.class));
        return null;
    }
}
