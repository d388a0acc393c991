package ads.core;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

// Walks an object's fields, and the fields of the objects that they hold, options.depth levels down,
// through the fields that the request's filter lets through, and finds the first whose value the matcher takes.
public final class FieldScanner {
    public final LookupResult find(Object object, ScanRequest request) {
        Set visited = Collections.newSetFromMap(new IdentityHashMap());
        return scan(object, request, request.options.depth, visited);
    }

    public static FieldLookupResult scan(Object object, ScanRequest request, int depth, Set visited) {
        if (object == null || depth <= 0 || !visited.add(object)) {
            return null;
        }
        for (Class type = object.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()
                        || !request.filter.accepts(field)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(object);
                    if (request.matcher.matches(value)) {
                        return new FieldLookupResult(object, field);
                    }
                    FieldLookupResult found = scan(value, request, depth - 1, visited);
                    if (found != null) {
                        return found;
                    }
                } catch (Throwable e) {
                    // A field that cannot be read is passed over.
                }
            }
        }
        return null;
    }
}
