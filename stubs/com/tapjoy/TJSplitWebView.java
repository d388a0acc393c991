// Stand-in for the Tapjoy ad network's TJSplitWebView: only what the files call, its values set by the caller.
package com.tapjoy;

public class TJSplitWebView {
    public String lastUrl;

    public String getLastUrl() {
        return lastUrl;
    }
}
