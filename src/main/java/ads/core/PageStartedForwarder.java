package ads.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a page's start in a WebView on to a listener, on the main thread.
public final class PageStartedForwarder implements Runnable {
    public final WebViewEventListener listener;
    public final JSONObject json;
    public final WebView webView;
    public final View view;

    public PageStartedForwarder(WebViewEventListener listener, JSONObject json, WebView webView, View view) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public final void run() {
        listener.onPageStarted(json, webView, view);
    }
}
