/*
 * Immutable holder of a source, medium, campaign, rank and optional tag. Its toString joins these
 * values in that order with separator strings between them.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class KeyParts {
    public final String source;
    public final String medium;
    public final String campaign;
    public final int rank;
    public final String tag;

    public KeyParts(String source, String medium, String campaign, int rank, String tag) {
        this.source = source;
        this.medium = medium;
        this.campaign = campaign;
        this.rank = rank;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        String base = SuffixBuilder.build("", "",
                new StringBuilder().append(this.source).append(StringFog.decrypt("", "")).append(this.medium)
                .append(StringFog.decrypt("", "")).append(this.campaign)
                .append(StringFog.decrypt("", "")).append(this.rank));
        // With a null tag the result is just the four-part base string; otherwise a separator and
        // the tag are appended after the base.
        return this.tag != null
                ? SuffixBuilder.build("", "",
                new StringBuilder().append(base).append(StringFog.decrypt("", "")).append(this.tag)) : base;
    }
}
