package ads.core;

// Owner of the InMobi functions.
public final class InMobiHost {
}
