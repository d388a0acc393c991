package ads.core;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

// Finds fields of a class and of its superclasses, made accessible; matches holds a lookup's hits.
public final class ReflectionCache {
    public ArrayList matches;

    // The class's declared fields, and its superclasses' when asked: at most limit of them
    // (all when negative), only those of the name when one is given.
    public static Field[] listFields(Class type, boolean includeInherited, int limit, String name) {
        List result = new ArrayList();
        for (Class c = type; c != null && (limit < 0 || result.size() < limit); c = includeInherited ? c.getSuperclass() : null) {
            Field[] fields;
            try {
                fields = c.getDeclaredFields();
            } catch (Error e) {
                fields = c.getFields();
            }
            for (Field field : fields) {
                if ((name == null || name.equals(field.getName())) && (limit < 0 || result.size() < limit)) {
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return (Field[]) result.toArray(new Field[0]);
    }

    public final void collectFields(Class type, FieldKey key, ArrayList result) {
        for (Field field : listFields(type, true, -1, key.name)) {
            if (field.getType() == key.type) {
                result.add(field);
            }
        }
    }

    public final Field findField(Class type, FieldKey key) {
        ArrayList result = new ArrayList();
        collectFields(type, key, result);
        return result.isEmpty() ? null : (Field) result.get(0);
    }

    public final Field findFieldOfType(Class type, Class fieldType) {
        for (Field field : listFields(type, true, -1, null)) {
            if (fieldType.isAssignableFrom(field.getType())) {
                return field;
            }
        }
        return null;
    }
}
