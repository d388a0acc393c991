/*
 * A script function that takes a Fyber Constants.AdType as its first argument and returns that
 * type's placement type. The wrapper is not used.
 */
package ads.core;

import com.fyber.fairbid.internal.Constants;

import java.util.ArrayList;

public final class AdTypePlacementTypeGetter implements Function {

    public final AdTypeHost owner;

    public AdTypePlacementTypeGetter(AdTypeHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        // An empty args list or a first argument of another type throws here.
        Constants.AdType type = (Constants.AdType) args.get(0);
        return type.getPlacementType();
    }

}
