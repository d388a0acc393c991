/*
 * Invocable handler that ignores its arguments and returns the FiveAd SDK singleton.
 */
package ads.core;

import com.five_corp.ad.FiveAd;

import java.util.ArrayList;

public final class FiveAdSingletonGetter implements InvocableHandler {
    public final FiveAdAdapter adapter;

    public FiveAdSingletonGetter(FiveAdAdapter fiveAdAdapter) {
        this.adapter = fiveAdAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        return FiveAd.getSingleton();
    }
}
