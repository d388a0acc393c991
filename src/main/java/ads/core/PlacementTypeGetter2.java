package ads.core;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class PlacementTypeGetter2 implements Function {

    public final AdTypeHost owner;

    public PlacementTypeGetter2(AdTypeHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        Constants.AdType type = (Constants.AdType) args.get(0);
        return type.getPlacementType();
    }

}
