/*
 * Argument handler that ignores its arguments, null-checks the provider host, and returns the
 * publisher id reported by SmaatoSdk at the time of the call.
 */
package ads.core;

import com.smaato.sdk.core.SmaatoSdk;

import java.util.ArrayList;

public final class SmaatoPublisherIdProvider implements ArgsHandler {
    public final SmaatoHost provider;

    public SmaatoPublisherIdProvider(SmaatoHost provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper ctx) {
        provider.getClass();
        return SmaatoSdk.getPublisherId();
    }
}
