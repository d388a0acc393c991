// Stand-in for the Google Mobile Ads ad network's AdManagerAdView: only what the files call, its values set by the caller.
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdListener;

public class AdManagerAdView {
    public AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
