package ads.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Owner of a script's media player hooks: builds the arguments that a player event is dispatched with.
public class MediaBridge {
    public static ArrayList buildArguments(MediaBridge bridge, List args, Object[] values) {
        ArrayList result = new ArrayList(args);
        result.addAll(Arrays.asList(values));
        return result;
    }
}
