package ads.core;

// Owner of the Google Mobile Ads (next generation) functions.
public final class RewardedHost {
}
