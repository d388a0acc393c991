// Stand-in for the Vungle ad network's AdPayload: only what the files call, its values set by the caller.
package com.vungle.ads.internal.model;

public class AdPayload {
    public AdUnit adUnit;

    public AdUnit adUnit() {
        return adUnit;
    }

    public static class AdUnit {
        public Object templateSettings;

        public Object getTemplateSettings() {
            return templateSettings;
        }
    }
}
