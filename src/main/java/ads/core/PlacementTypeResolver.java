package ads.core;

import com.inmobi.ads.AdContainer;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class PlacementTypeResolver implements Function
{
    public final InMobiHost owner;

    public PlacementTypeResolver(InMobiHost owner)
    {
        super();
        this.owner = owner;
    }

    @Override
    public final Object invoke(final ArrayList args, final ParamWrapper params)
    {
        final String type = (String) args.get(0);
        final int hashCode = type.hashCode();
        if (hashCode == -1097819034)
        {
            if (type.equals(StringFog.decrypt("", "")))
            {
                return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_FULLSCREEN;
            }
            return null;
        }
        if (hashCode == 1554700484 && type.equals(StringFog.decrypt("", "")))
        {
            return AdContainer.RenderingProperties.PlacementType.PLACEMENT_TYPE_INLINE;
        }
        return null;
    }
}
