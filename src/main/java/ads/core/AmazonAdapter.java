package ads.core;

// Owner of the Amazon ad response functions.
public final class AmazonAdapter {
}
