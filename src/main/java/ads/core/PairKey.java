/*
 * Value key made of two required non-blank strings. Keys are equal when both strings match in
 * order, and they are hashed from both strings plus fixed constants. Their text form quotes both
 * strings.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class PairKey {
    public final String first;
    public final String second;

    public PairKey(String first, String second) {
        // trim() makes whitespace-only input count as blank, so a value like " " is rejected just
        // as null or empty is; the first string is checked before the second.
        if (first == null || first.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else if (second == null || second.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        } else {
            this.first = first;
            this.second = second;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey pair = (PairKey) obj;
        // Order matters: a key built from (a, b) is not equal to one built from (b, a).
        return this.first.equals(pair.first) && this.second.equals(pair.second);
    }

    @Override
    public final int hashCode() {
        // The added constants are the same for every key, so only the two strings make hashes
        // differ, and equal keys always hash equal.
        return Long.valueOf(300000L).hashCode() + ((((((this.second.hashCode() + (this.first.hashCode() * 31)) * 31) + 2) * 31) + 2) * 31);
    }

    @Override
    public final String toString() {
        return TextUtil.appendAndBuild("", "",
                new StringBuilder()
                .append(StringFog.decrypt("", "")).append(this.first)
                .append('\'').append(StringFog.decrypt("", "")).append(this.second)
                .append('\'').append(StringFog.decrypt("", "")).append(2)
                .append(StringFog.decrypt("", "")).append(2), "");
    }
}
