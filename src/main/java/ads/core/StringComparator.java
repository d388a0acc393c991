/*
 * Comparator that casts both objects to String and orders them with StringUtils.compareVersions;
 * non-strings throw ClassCastException.
 */
package ads.core;

import java.util.Comparator;

public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object version, Object other) {
        return StringUtils.compareVersions((String) version, (String) other);
    }
}
