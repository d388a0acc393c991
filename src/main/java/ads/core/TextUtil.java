package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Joins a hidden string's two parts between the text before it and a tail.
public abstract class TextUtil {
    public static String appendAndBuild(String first, String second, StringBuilder text, String tail) {
        return text.append(StringFog.decrypt(first, second)).append(tail).toString();
    }
}
