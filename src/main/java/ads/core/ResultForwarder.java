package ads.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a page's result in a WebView on to a listener, on the main thread.
public final class ResultForwarder implements Runnable {
    public final WebViewEventListener listener;
    public final JSONObject json;
    public final WebView webView;
    public final WebEvent event;
    public final View view;

    public ResultForwarder(WebViewEventListener listener, JSONObject json, WebView webView, WebEvent event, View view) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.event = event;
        this.view = view;
    }

    @Override
    public final void run() {
        listener.onResult(json, webView, event, view);
    }
}
