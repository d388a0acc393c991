/*
 * Web view event listener that passes each of its eight callbacks to two listeners. The first
 * listener is called directly on the caller's thread. The second gets the same arguments through a
 * matching forwarder object handed to TaskExecutor.postTask. If the first listener throws, the
 * forwarder for the second is never posted.
 */
package ads.core;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

public final class ForwardingWebListener extends WebViewEventListener {
    public final WebViewEventListener first;
    public final WebViewEventListener second;

    public ForwardingWebListener(CallContext callContext, WebViewEventListener first, WebViewEventListener second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onPageStarted(JSONObject json, WebView webView, View view) {
        this.first.onPageStarted(json, webView, view);
        // The same JSON object and views are handed on, not copied, so the second listener sees
        // any change the first made to the JSON.
        TaskExecutor.postTask(new PageStartedForwarder(this.second, json, webView, view));
    }

    @Override
    public final void onPageFinished(JSONObject json, WebView webView, View view) {
        this.first.onPageFinished(json, webView, view);
        TaskExecutor.postTask(new PageFinishedForwarder(this.second, json, webView, view));
    }

    @Override
    public final void onError(JSONObject json, WebView webView, View view) {
        this.first.onError(json, webView, view);
        TaskExecutor.postTask(new ErrorForwarder(this.second, json, webView, view));
    }

    @Override
    public final void onEvent(JSONObject json, WebView webView, WebEvent event, View view) {
        // Event and request callbacks carry their extra WebEvent or WebRequest through to the
        // forwarder in the same position.
        this.first.onEvent(json, webView, event, view);
        TaskExecutor.postTask(new EventForwarder(this.second, json, webView, event, view));
    }

    @Override
    public final void onClose(JSONObject json, WebView webView, View view) {
        this.first.onClose(json, webView, view);
        TaskExecutor.postTask(new CloseForwarder(this.second, json, webView, view));
    }

    @Override
    public final void onRequest(JSONObject json, WebView webView, WebRequest request, View view) {
        this.first.onRequest(json, webView, request, view);
        TaskExecutor.postTask(new RequestForwarder(this.second, json, webView, request, view));
    }

    @Override
    public final void onResult(JSONObject json, WebView webView, WebEvent event, View view) {
        this.first.onResult(json, webView, event, view);
        TaskExecutor.postTask(new ResultForwarder(this.second, json, webView, event, view));
    }

    @Override
    public final void onShow(JSONObject json, WebView webView, View view) {
        this.first.onShow(json, webView, view);
        TaskExecutor.postTask(new ShowForwarder(this.second, json, webView, view));
    }
}
