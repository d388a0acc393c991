package ads.core;

import java.util.List;

// Reads a value from a list.
public interface ListFunction {
    Object apply(List list);
}
