package ads.core;

// Owner of the Mintegral (mbridge) campaign functions.
public final class MintegralAdapter {
}
