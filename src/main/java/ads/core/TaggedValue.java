package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class TaggedValue {
    public final ValueSource source;
    public final String label;

    public TaggedValue(ValueSource valueSource, String str) {
        this.source = valueSource;
        this.label = str;
    }

    @Override
    public final String toString() {
        return this.source + StringFog.decrypt("", "") + this.label;
    }
}
