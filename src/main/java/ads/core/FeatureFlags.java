/*
 * Immutable value with four device-state booleans and a list of codes. It has value-based
 * equality, a matching hash and a text form built from all five fields.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    public final boolean developerOptionsOff;
    public final boolean autoTimeOn;
    public final boolean notMonkey;
    public final boolean notTestHarness;
    public final List codes;

    public FeatureFlags(boolean developerOptionsOff, boolean autoTimeOn, boolean notMonkey, boolean notTestHarness, ArrayList codes) {
        this.developerOptionsOff = developerOptionsOff;
        this.autoTimeOn = autoTimeOn;
        this.notMonkey = notMonkey;
        this.notTestHarness = notTestHarness;
        // The list is copied and then wrapped read-only, so later changes to the caller's list
        // don't show through; a null list throws NullPointerException.
        this.codes = Collections.unmodifiableList(new ArrayList(codes));
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only for the same class, the same four flags in order and element-wise equal code
        // lists.
        return this == o || (o != null && getClass() == o.getClass() && this.developerOptionsOff == ((FeatureFlags) o).developerOptionsOff && this.autoTimeOn == ((FeatureFlags) o).autoTimeOn && this.notMonkey == ((FeatureFlags) o).notMonkey && this.notTestHarness == ((FeatureFlags) o).notTestHarness && this.codes.equals(((FeatureFlags) o).codes));
    }

    @Override
    public final int hashCode() {
        // Flags count as 1 or 0 and are folded with multiplier 31 in declaration order. For
        // example, all four true with an empty list gives 954304 plus the empty list's hash of 1,
        // so 954305.
        return ((((((((this.developerOptionsOff ? 1 : 0) * 31) + (this.autoTimeOn ? 1 : 0)) * 31) + (this.notMonkey ? 1 : 0)) * 31) + (this.notTestHarness ? 1 : 0)) * 31) + this.codes.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.developerOptionsOff + StringFog.decrypt("", "") + this.autoTimeOn + StringFog.decrypt("", "") + this.notMonkey + StringFog.decrypt("", "") + this.notTestHarness + StringFog.decrypt("", "") + this.codes + "}";
    }
}
