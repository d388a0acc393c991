package ads.core;

// Owner of the Tapjoy functions.
public final class TapjoyAdapter {
}
