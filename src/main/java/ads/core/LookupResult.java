package ads.core;

// What a reflective lookup found.
public abstract class LookupResult {
}
