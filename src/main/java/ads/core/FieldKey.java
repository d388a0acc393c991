package ads.core;

// Names a field by its name and its type.
public final class FieldKey {
    public final String name;
    public final Class type;

    public FieldKey(String name, Class type) {
        this.name = name;
        this.type = type;
    }
}
