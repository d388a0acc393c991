// Stand-in for the Meta Audience Network ad network's InterstitialAdListener: only what the files call, its values set by the caller.
package com.facebook.ads;

public interface InterstitialAdListener {
}
