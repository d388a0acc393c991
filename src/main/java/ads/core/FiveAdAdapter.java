package ads.core;

// Owner of the FiveAd functions.
public final class FiveAdAdapter {
}
