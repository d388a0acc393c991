package ads.core;

// Owner of the Vungle ad unit functions.
public final class VungleAdHost {
}
