// Stand-in for the Google Mobile Ads (next generation) ad network's AdSourceResponseInfo: only what the files call, its values set by the caller.
package com.google.android.libraries.ads.mobile.sdk.common;

public class AdSourceResponseInfo {
    public String name;

    public String getName() {
        return name;
    }
}
