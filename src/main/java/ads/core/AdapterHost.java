package ads.core;

// Owner of the Meta Audience Network functions.
public final class AdapterHost {
}
