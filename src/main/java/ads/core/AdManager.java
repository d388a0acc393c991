package ads.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Owner of a script's broadcast hook: builds the arguments that a received broadcast is dispatched with.
public class AdManager {
    public static ArrayList collectArgs(AdManager manager, List args, Object[] values) {
        ArrayList result = new ArrayList(args);
        result.addAll(Arrays.asList(values));
        return result;
    }
}
