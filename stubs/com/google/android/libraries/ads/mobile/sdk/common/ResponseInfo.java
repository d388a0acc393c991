// Stand-in for the Google Mobile Ads (next generation) ad network's ResponseInfo: only what the files call, its values set by the caller.
package com.google.android.libraries.ads.mobile.sdk.common;

public class ResponseInfo {
    public AdSourceResponseInfo loadedAdSourceResponseInfo;

    public AdSourceResponseInfo getLoadedAdSourceResponseInfo() {
        return loadedAdSourceResponseInfo;
    }
}
