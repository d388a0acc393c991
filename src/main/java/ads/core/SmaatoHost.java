package ads.core;

// Owner of the Smaato functions.
public final class SmaatoHost {
}
