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
    public final void onPageStarted(JSONObject jSONObject, WebView webView, View view) {
        this.first.onPageStarted(jSONObject, webView, view);
        TaskExecutor.postTask(new PageStartedForwarder(this.second, jSONObject, webView, view));
    }

    @Override
    public final void onPageFinished(JSONObject jSONObject, WebView webView, View view) {
        this.first.onPageFinished(jSONObject, webView, view);
        TaskExecutor.postTask(new PageFinishedForwarder(this.second, jSONObject, webView, view));
    }

    @Override
    public final void onError(JSONObject jSONObject, WebView webView, View view) {
        this.first.onError(jSONObject, webView, view);
        TaskExecutor.postTask(new ErrorForwarder(this.second, jSONObject, webView, view));
    }

    @Override
    public final void onEvent(JSONObject jSONObject, WebView webView, WebEvent event, View view) {
        this.first.onEvent(jSONObject, webView, event, view);
        TaskExecutor.postTask(new EventForwarder(this.second, jSONObject, webView, event, view));
    }

    @Override
    public final void onClose(JSONObject jSONObject, WebView webView, View view) {
        this.first.onClose(jSONObject, webView, view);
        TaskExecutor.postTask(new CloseForwarder(this.second, jSONObject, webView, view));
    }

    @Override
    public final void onRequest(JSONObject jSONObject, WebView webView, WebRequest request, View view) {
        this.first.onRequest(jSONObject, webView, request, view);
        TaskExecutor.postTask(new RequestForwarder(this.second, jSONObject, webView, request, view));
    }

    @Override
    public final void onResult(JSONObject jSONObject, WebView webView, WebEvent event, View view) {
        this.first.onResult(jSONObject, webView, event, view);
        TaskExecutor.postTask(new ResultForwarder(this.second, jSONObject, webView, event, view));
    }

    @Override
    public final void onShow(JSONObject jSONObject, WebView webView, View view) {
        this.first.onShow(jSONObject, webView, view);
        TaskExecutor.postTask(new ShowForwarder(this.second, jSONObject, webView, view));
    }
}
