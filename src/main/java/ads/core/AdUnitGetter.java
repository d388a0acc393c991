/*
 * Invocable handler that takes a Vungle AdPayload as the first call argument and returns its ad
 * unit.
 */
package ads.core;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class AdUnitGetter implements InvocableHandler {
    public final VungleAdapter adapter;

    public AdUnitGetter(VungleAdapter vungleAdapter) {
        this.adapter = vungleAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        // Any other first argument makes the cast throw ClassCastException.
        AdPayload payload = (AdPayload) args.get(0);
        return payload.adUnit();
    }
}
