package ads.core;

// Owner of the Fyber FairBid functions.
public final class FairBidHost {
}
