/*
 * Handler that casts its first argument to a VAST VideoClicks model and returns its click-tracking
 * list; invoke never uses the stored host.
 */
package ads.core;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickTrackingFunction implements InvocableHandler {
    public final VerveAdHost owner;

    public ClickTrackingFunction(VerveAdHost verveAdHost) {
        this.owner = verveAdHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        return ((VideoClicks) args.get(0)).getClickTrackingList();
    }
}
