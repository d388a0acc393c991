package ads.core;

// Owner of the Vungle payload functions.
public final class VungleAdapter {
}
