package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * Pairs a value source with a label. The text form is the source's string, then a
 * StringFog-decrypted string, then the label.
 */
public final class TaggedValue {
    public final ValueSource source;
    public final String label;

    public TaggedValue(ValueSource valueSource, String label) {
        this.source = valueSource;
        this.label = label;
    }

    @Override
    public final String toString() {
        return this.source + StringFog.decrypt("", "") + this.label;
    }
}
