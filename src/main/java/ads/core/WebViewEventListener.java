package ads.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

// Hears what happens in a tracked WebView: its page events, requests, results, and the view it shows in.
public abstract class WebViewEventListener {
    public abstract void onPageStarted(JSONObject json, WebView webView, View view);

    public abstract void onPageFinished(JSONObject json, WebView webView, View view);

    public abstract void onError(JSONObject json, WebView webView, View view);

    public abstract void onEvent(JSONObject json, WebView webView, WebEvent event, View view);

    public abstract void onClose(JSONObject json, WebView webView, View view);

    public abstract void onRequest(JSONObject json, WebView webView, WebRequest request, View view);

    public abstract void onResult(JSONObject json, WebView webView, WebEvent event, View view);

    public abstract void onShow(JSONObject json, WebView webView, View view);
}
