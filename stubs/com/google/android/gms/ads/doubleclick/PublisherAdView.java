// Stand-in for the Google Mobile Ads ad network's PublisherAdView: only what the files call, its values set by the caller.
package com.google.android.gms.ads.doubleclick;

import com.google.android.gms.ads.AdListener;

public class PublisherAdView {
    public AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
