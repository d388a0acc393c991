// Stand-in for the Google Mobile Ads ad network's UnifiedNativeAdView: only what the files call, its values set by the caller.
package com.google.android.gms.ads.formats;

import android.view.View;

public class UnifiedNativeAdView {
    public View imageView;

    public View getImageView() {
        return imageView;
    }
}
