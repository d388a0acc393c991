package ads.core;

// Owner of the Google Mobile Ads view functions.
public final class NativeAdHost {
}
