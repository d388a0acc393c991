// Stand-in for the Chartboost ad network's ChartboostDelegate: only what the files call, its values set by the caller.
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
}
