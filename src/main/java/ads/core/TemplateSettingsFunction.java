/*
 * Handler that casts its first argument to a Vungle AdPayload.AdUnit and returns its template
 * settings; invoke never uses the stored host.
 */
package ads.core;

import com.vungle.ads.internal.model.AdPayload;

import java.util.ArrayList;

public final class TemplateSettingsFunction implements InvocableHandler {
    public final VungleAdHost owner;

    public TemplateSettingsFunction(VungleAdHost vungleAdHost) {
        this.owner = vungleAdHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        return ((AdPayload.AdUnit) args.get(0)).getTemplateSettings();
    }
}
