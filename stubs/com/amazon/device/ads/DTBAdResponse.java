// Stand-in for the Amazon ad network's DTBAdResponse: only what the files call, its values set by the caller.
package com.amazon.device.ads;

public class DTBAdResponse {
    public String impressionUrl;

    public String getImpressionUrl() {
        return impressionUrl;
    }
}
