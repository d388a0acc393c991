package ads.core;

// Owner of the Verve ad functions.
public final class VerveAdHost {
}
