package ads.core;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return StringUtils.compareVersions((String) obj, (String) obj2);
    }
}
