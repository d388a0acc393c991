package ads.core;

// Tells whether a value found in a field is of the kind that a FieldScanner looks for.
public abstract class TypeMatcher {
    public abstract boolean matches(Object value);
}
