/*
 * Abstract base that keeps one value, set at construction, for its subclasses.
 */
package ads.core;

// Holds one value.
public abstract class ValueWrapper {
    public final Object value;

    public ValueWrapper(Object value) {
        this.value = value;
    }
}
