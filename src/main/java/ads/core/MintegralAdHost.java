package ads.core;

// Owner of the Mintegral (mbridge) ad functions.
public final class MintegralAdHost {
}
