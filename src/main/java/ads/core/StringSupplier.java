package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Supplies a hidden string, joined from its two parts, with a key after it.
public abstract class StringSupplier {
    public final String first;
    public final String second;

    public StringSupplier(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public abstract String resolveKey();

    public final String resolve(String key) {
        return StringFog.decrypt(first, second) + key;
    }
}
