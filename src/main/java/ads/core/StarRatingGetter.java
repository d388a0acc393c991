/*
 * Function that returns the star-rating view of a native ad view, taking argument 0 as a
 * NativeAdView through ArgUtil.get.
 */
package ads.core;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;

public final class StarRatingGetter implements Function {

    public final NativeAdHost owner;

    public StarRatingGetter(NativeAdHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        return ((NativeAdView) ArgUtil.get(args, 0, NativeAdView.class)).getStarRatingView();
    }

}
