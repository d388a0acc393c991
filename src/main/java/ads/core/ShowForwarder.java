package ads.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a tracked WebView's showing on to a listener, on the main thread.
public final class ShowForwarder implements Runnable {
    public final WebViewEventListener listener;
    public final JSONObject json;
    public final WebView webView;
    public final View view;

    public ShowForwarder(WebViewEventListener listener, JSONObject json, WebView webView, View view) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.view = view;
    }

    @Override
    public final void run() {
        listener.onShow(json, webView, view);
    }
}
