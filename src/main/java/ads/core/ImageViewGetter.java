/*
 * Function that fetches the image view of a unified native ad view: ArgUtil.get pulls argument 0
 * as UnifiedNativeAdView, and its getImageView result is returned.
 */
package ads.core;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.ArrayList;

public final class ImageViewGetter implements Function {

    public final NativeAdHost owner;

    public ImageViewGetter(NativeAdHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        return ((UnifiedNativeAdView) ArgUtil.get(args, 0, UnifiedNativeAdView.class)).getImageView();
    }

}
