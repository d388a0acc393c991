/*
 * Holds only a tag string, exposed as the static TAG.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdRequests {
    public static final String TAG = StringFog.decrypt("", "");
}
