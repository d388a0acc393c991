package ads.core;

// Wraps the instances of a class.
public final class ClassWrapper extends ClassTarget {
    public ClassWrapper(Class type) {
        super(type);
    }
}
