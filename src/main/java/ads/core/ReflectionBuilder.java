package ads.core;

// A reflection lookup that a script builds up.
public final class ReflectionBuilder {
}
