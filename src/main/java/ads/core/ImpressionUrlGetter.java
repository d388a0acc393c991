/*
 * Invocable handler that takes an Amazon DTBAdResponse as the first call argument and returns its
 * impression URL.
 */
package ads.core;

import com.amazon.device.ads.DTBAdResponse;

import java.util.ArrayList;

public final class ImpressionUrlGetter implements InvocableHandler {
    public final AmazonAdapter source;

    public ImpressionUrlGetter(AmazonAdapter adapter) {
        this.source = adapter;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        // Any other first argument makes the cast throw ClassCastException.
        DTBAdResponse response = (DTBAdResponse) args.get(0);
        return response.getImpressionUrl();
    }
}
