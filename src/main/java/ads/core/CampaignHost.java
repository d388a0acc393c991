package ads.core;

// Owner of the Mintegral campaign functions.
public final class CampaignHost {
}
