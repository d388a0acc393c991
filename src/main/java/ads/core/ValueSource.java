package ads.core;

// Where a tagged value comes from.
public interface ValueSource {
}
