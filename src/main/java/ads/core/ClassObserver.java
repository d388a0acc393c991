package ads.core;

// Observes the instances of a class.
public final class ClassObserver extends ClassTarget {
    public ClassObserver(Class type) {
        super(type);
    }
}
