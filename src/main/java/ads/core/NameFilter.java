package ads.core;

import java.lang.reflect.Field;
import java.util.List;

// Lets a FieldScanner read only the fields whose names are listed.
public final class NameFilter {
    public final List names;

    public NameFilter(List names) {
        this.names = names;
    }

    public final boolean accepts(Field field) {
        return names.contains(field.getName());
    }
}
