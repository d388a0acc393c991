/*
 * Exposes one string constant, decoded once when the class initializes.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class Constants {
    public static final String VALUE = StringFog.decrypt("", "");
}
