// Stand-in for the Google Mobile Ads ad network's NativeAdView: only what the files call, its values set by the caller.
package com.google.android.gms.ads.nativead;

import android.view.View;

public class NativeAdView {
    public View starRatingView;

    public View getStarRatingView() {
        return starRatingView;
    }
}
