// Stand-in for the Google Mobile Ads ad network's AdListener: only what the files call, its values set by the caller.
package com.google.android.gms.ads;

public abstract class AdListener {
}
