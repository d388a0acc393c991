package ads.core;

// Owner of the AppLovin native ad functions.
public final class NativeAdController {
}
