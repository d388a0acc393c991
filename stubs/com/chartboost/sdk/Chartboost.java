// Stand-in for the Chartboost ad network's Chartboost: only what the files call, its values set by the caller.
package com.chartboost.sdk;

public class Chartboost {
    public static ChartboostDelegate delegate;

    public static void setDelegate(ChartboostDelegate delegate) {
        Chartboost.delegate = delegate;
    }

    public static ChartboostDelegate getDelegate() {
        return delegate;
    }
}
