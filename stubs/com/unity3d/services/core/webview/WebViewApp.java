// Stand-in for the Unity Ads ad network's WebViewApp: only what the files call, its values set by the caller.
package com.unity3d.services.core.webview;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.HashMap;

public class WebViewApp {
    public final HashMap<String, NativeCallback> callbacks = new HashMap<>();
    public Configuration configuration;
    public ErrorState errorState;
    public int webAppFailureCode;
    public String webAppFailureMessage;
    public WebView webView;
    public boolean webAppInitialized;
    public boolean webAppLoaded;

    public void addCallback(NativeCallback callback) {
        callbacks.put(callback.id, callback);
    }

    public NativeCallback getCallback(String id) {
        return callbacks.get(id);
    }

    public void removeCallback(NativeCallback callback) {
        callbacks.remove(callback.id);
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    public void setConfiguration(Configuration configuration) {
        this.configuration = configuration;
    }

    public ErrorState getErrorStateFromWebAppCode() {
        return errorState;
    }

    public int getWebAppFailureCode() {
        return webAppFailureCode;
    }

    public void setWebAppFailureCode(int code) {
        webAppFailureCode = code;
    }

    public String getWebAppFailureMessage() {
        return webAppFailureMessage;
    }

    public void setWebAppFailureMessage(String message) {
        webAppFailureMessage = message;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public boolean isWebAppInitialized() {
        return webAppInitialized;
    }

    public void setWebAppInitialized(boolean initialized) {
        webAppInitialized = initialized;
    }

    public void resetWebViewAppInitialization() {
        webAppInitialized = false;
    }

    public boolean isWebAppLoaded() {
        return webAppLoaded;
    }

    public void setWebAppLoaded(boolean loaded) {
        webAppLoaded = loaded;
    }

    // Calls reach the web app only once it is loaded.
    public boolean invokeCallback(Invocation invocation) {
        return webAppLoaded;
    }

    /**
     * In this stub, invokeMethod, invokeCallback and sendEvent only return whether the web app is
     * loaded and deliver nothing. In Unity Ads, once the web app is loaded, these calls are passed
     * on to the web view.
     */
    public boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
        return webAppLoaded;
    }

    public boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
        return webAppLoaded;
    }
}
