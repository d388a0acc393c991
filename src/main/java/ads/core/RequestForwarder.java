package ads.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hands a page's request in a WebView on to a listener, on the main thread.
public final class RequestForwarder implements Runnable {
    public final WebViewEventListener listener;
    public final JSONObject json;
    public final WebView webView;
    public final WebRequest request;
    public final View view;

    public RequestForwarder(WebViewEventListener listener, JSONObject json, WebView webView, WebRequest request, View view) {
        this.listener = listener;
        this.json = json;
        this.webView = webView;
        this.request = request;
        this.view = view;
    }

    @Override
    public final void run() {
        listener.onRequest(json, webView, request, view);
    }
}
