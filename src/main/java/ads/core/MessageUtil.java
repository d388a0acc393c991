package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Joins a hidden string's two parts to the text before it.
public abstract class MessageUtil {
    public static String build(String first, String second, StringBuilder text) {
        return text.append(StringFog.decrypt(first, second)).toString();
    }
}
