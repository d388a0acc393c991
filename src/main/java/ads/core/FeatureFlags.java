package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final boolean flagFour;
    public final List items;

    public FeatureFlags(boolean flag1, boolean flag2, boolean flag3, boolean flag4, ArrayList arrayList) {
        this.flagOne = flag1;
        this.flagTwo = flag2;
        this.flagThree = flag3;
        this.flagFour = flag4;
        this.items = Collections.unmodifiableList(new ArrayList(arrayList));
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o != null && getClass() == o.getClass() && this.flagOne == ((FeatureFlags) o).flagOne && this.flagTwo == ((FeatureFlags) o).flagTwo && this.flagThree == ((FeatureFlags) o).flagThree && this.flagFour == ((FeatureFlags) o).flagFour && this.items.equals(((FeatureFlags) o).items));
    }

    @Override
    public final int hashCode() {
        return ((((((((this.flagOne ? 1 : 0) * 31) + (this.flagTwo ? 1 : 0)) * 31) + (this.flagThree ? 1 : 0)) * 31) + (this.flagFour ? 1 : 0)) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.flagOne + StringFog.decrypt("", "") + this.flagTwo + StringFog.decrypt("", "") + this.flagThree + StringFog.decrypt("", "") + this.flagFour + StringFog.decrypt("", "") + this.items + "}";
    }
}
