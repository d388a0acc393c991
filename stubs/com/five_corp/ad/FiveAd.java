// Stand-in for the FiveAd ad network's FiveAd: only what the files call, its values set by the caller.
package com.five_corp.ad;

public class FiveAd {
    public static FiveAd singleton;

    public static FiveAd getSingleton() {
        return singleton;
    }
}
