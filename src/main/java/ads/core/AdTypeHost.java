package ads.core;

// Owner of the Fyber placement-type functions.
public final class AdTypeHost {
}
