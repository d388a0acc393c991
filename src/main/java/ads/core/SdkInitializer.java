package ads.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkInitializer
{
    static
    {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    public SdkInitializer(Context context)
    {
        context.getApplicationContext();
    }
}
