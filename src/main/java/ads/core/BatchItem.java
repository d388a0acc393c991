package ads.core;

// One item of a batch that a BatchLoader loads.
public final class BatchItem {
}
