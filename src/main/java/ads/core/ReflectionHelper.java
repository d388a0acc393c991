/*
 * Turns a raw argument list into reflective field lookups, all going through the shared
 * ReflectionCache of ReflectionProvider. The first argument is either a Class to search or an
 * object whose runtime class is searched; the second narrows the search with a FieldKey, a field
 * type, a Boolean or a type-name prefix.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ReflectionHelper extends ArgUtil {
   static {
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
   }

   /**
    * For a Class, a FieldKey is needed; with the class alone, an empty list is returned. For an
    * object, an optional Boolean, false by default, decides whether inherited fields are included.
    */
   public static List findMembers(ArrayList args) {
      boolean isClass = args.get(0) instanceof Class;
      boolean includeInherited = false;
      if (isClass) {
         if (args.size() > 1) {
            Class type = (Class)ArgUtil.getArg(args, 0, Class.class);
            FieldKey key = (FieldKey)ArgUtil.getArg(args, 1, FieldKey.class);
            ReflectionCache cache = ReflectionProvider.getInstance().cache;
            ArrayList result = new ArrayList();
            cache.collectFields(type, key, result);
            // A fresh list is filled on each call, so callers may change it.
            return result;
         } else {
            return new ArrayList();
         }
      } else {
         Object target = ArgUtil.getArg(args, 0, Object.class);
         if (args.size() > 1) {
            // Unboxing a null second argument throws NullPointerException.
            includeInherited = (Boolean)ArgUtil.getArg(args, 1, Boolean.class);
         }

         ReflectionCache cache = ReflectionProvider.getInstance().cache;
         // Arrays.asList yields a fixed-size list, so adding to or removing from the result throws
         // UnsupportedOperationException.
         return Arrays.asList(ReflectionCache.listFields(target.getClass(), includeInherited, -1, (String)null));
      }
   }

   /**
    * Each call returns a new builder with nothing shared.
    */
   public static ReflectionBuilder createBuilder() {
      ReflectionCache cache = ReflectionProvider.getInstance().cache;
      return new ReflectionBuilder();
   }

   public static Field findFieldByDescriptor(ArrayList args) {
      Class type = (Class)ArgUtil.getArg(args, 0, Class.class);
      FieldKey key = (FieldKey)ArgUtil.getArg(args, 1, FieldKey.class);
      return ReflectionProvider.getInstance().cache.findField(type, key);
   }

   /**
    * Returns the first declared field whose type name starts with the given text, ignoring case.
    * For example, "java.lang.str" matches a String field, whose type name is java.lang.String.
    */
   public static Field findFieldByTypeName(ArrayList args) {
      Class type = (Class)ArgUtil.getArg(args, 0, Class.class);
      String typeName = (String)ArgUtil.getArg(args, 1, String.class);
      ReflectionCache cache = ReflectionProvider.getInstance().cache;
      Field result;
      // The matches list lives on the shared cache, so it is cleared and filled under the
      // ReflectionCache class lock.
      synchronized (ReflectionCache.class) {
         if (cache.matches == null) {
            cache.matches = new ArrayList();
         }

         cache.matches.clear();
         ArrayList matches = cache.matches;
         Field[] fields;
         try {
            // If reading declared fields throws an Error, public fields, including inherited ones,
            // are searched instead.
            fields = type.getDeclaredFields();
         } catch (Error e) {
            fields = type.getFields();
         }

         int count = fields.length;
         for (int i = 0; i < count; i++) {
            Field field = fields[i];
            if (field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase())) {
               // Every match is made accessible, not only the one returned.
               field.setAccessible(true);
               matches.add(field);
            }
         }

         if (!cache.matches.isEmpty()) {
            // The choice follows getDeclaredFields order, which the JDK does not fix, so with
            // several matches the one returned can vary.
            result = (Field)cache.matches.get(0);
         } else {
            result = null;
         }
      }

      return result;
   }

   /**
    * A Class second argument searches by field type, and anything else is read as a FieldKey. With
    * an object in the first slot, its runtime class is searched by field type. A single-element
    * list throws IndexOutOfBoundsException.
    */
   public static Field findMember(ArrayList args) {
      if (args.get(0) instanceof Class) {
         Class type = (Class)ArgUtil.getArg(args, 0, Class.class);
         if (args.get(1) instanceof Class) {
            Class fieldType = (Class)ArgUtil.getArg(args, 1, Class.class);
            return ReflectionProvider.getInstance().cache.findFieldOfType(type, fieldType);
         } else {
            FieldKey key = (FieldKey)ArgUtil.getArg(args, 1, FieldKey.class);
            return ReflectionProvider.getInstance().cache.findField(type, key);
         }
      } else {
         Object target = ArgUtil.getArg(args, 0, Object.class);
         Class fieldType = (Class)ArgUtil.getArg(args, 1, Class.class);
         return ReflectionProvider.getInstance().cache.findFieldOfType(target.getClass(), fieldType);
      }
   }
}
