package ads.core;

// Targets the instances of a class.
public class ClassTarget {
    public final Class type;

    public ClassTarget(Class type) {
        this.type = type;
    }
}
