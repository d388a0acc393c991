package ads.core;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

// Joins a tracked WebView to its tracker: attach() puts the listener before the client that the WebView has.
public final class WebViewBridge {
    public String id;
    public WebViewClient listener;
    public BridgeConfig bridgeConfig;
    public List allowedHosts;
    public boolean injectionEnabled;
    public boolean interceptRequests;

    public final void attach(WebView webView) {
        webView.setWebViewClient(new DelegatingWebViewClient(WebViewClientFactory.createWebViewClient(webView), listener));
    }
}
