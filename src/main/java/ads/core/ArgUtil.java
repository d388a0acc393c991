package ads.core;

import java.util.ArrayList;

// Reads a script call's argument at an index as the given type.
public abstract class ArgUtil {
    public static Object getArg(ArrayList args, int index, Class type) {
        return type.cast(args.get(index));
    }

    public static Object get(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }

    public static Object getArgument(ArrayList args, int index, Class type) {
        return getArg(args, index, type);
    }
}
