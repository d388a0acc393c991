package ads.core;

import java.lang.reflect.Field;

// A field found on an object; getValue() reads what the field holds now.
public final class FieldLookupResult extends LookupResult {
    public final Object owner;
    public final Field field;

    public FieldLookupResult(Object owner, Field field) {
        this.owner = owner;
        this.field = field;
    }

    public final Object getValue() {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            return null;
        }
    }
}
