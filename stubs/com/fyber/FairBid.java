// Stand-in for the Fyber FairBid ad network's FairBid: only what the files call, its values set by the caller.
package com.fyber;

public class FairBid {
    public static boolean started;

    public static boolean assertStarted() {
        return started;
    }
}
