/*
 * Exposes an ad adapter's placement type as a callable Function: invoke casts the first argument
 * to AdAdapter and returns its getPlacementType result.
 */
package ads.core;

import com.facebook.ads.internal.adapters.AdAdapter;

import java.util.ArrayList;

public final class AdapterPlacementTypeGetter implements Function {

    public final AdapterHost owner;

    public AdapterPlacementTypeGetter(AdapterHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        AdAdapter adapter = (AdAdapter) args.get(0);
        return adapter.getPlacementType();
    }

}
