package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

// Joins a hidden string's two parts to the text before it.
public abstract class ErrorMessages {
    public static String format(String first, String second, StringBuilder text, String tail) {
        return text.append(StringFog.decrypt(first, second)).append(tail).toString();
    }
}
