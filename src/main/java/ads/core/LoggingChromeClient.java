/*
 * WebChromeClient that forwards each overridden callback to a wrapped delegate client and catches
 * the delegate's failures, logging each throwable under logTag. Value-returning callbacks return
 * the delegate's answer and fall back to the base WebChromeClient only when the delegate throws.
 * Most void callbacks call the delegate and then the base class in turn. As an Interceptor it also
 * answers two named commands: one returns the delegate and the other returns null. Any other
 * method name is passed on to a ServiceCall.
 */
package ads.core;

import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class LoggingChromeClient extends WebChromeClient implements Interceptor {
    /**
     * Tag used by ErrorReporter.logError in every callback below and passed to ServiceCall in
     * intercept.
     */
    public static final String logTag;
    /**
     * Command name that intercept answers with null.
     */
    public static final String commandName;
    /**
     * Command name that intercept answers with the wrapped delegate.
     */
    public static final String commandAlt;
    /**
     * Receives each callback first; it is not null-checked, so a null delegate makes every
     * forwarded call throw and take the logged fallback path.
     */
    public final WebChromeClient delegate;

    static {
        logTag = StringFog.decrypt("", "");
        commandName = StringFog.decrypt("", "");
        commandAlt = StringFog.decrypt("", "");
    }

    public LoggingChromeClient(WebChromeClient delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns null for commandName and the delegate for commandAlt. Every other name runs a
     * ServiceCall and yields null, as does any Exception, which is reported together with the
     * method name.
     */
    @Override
    public final Object intercept(CallContext ctx, String method, ArrayList args,
                                   ParamWrapper params, EvalContext eval) {
        try {
            // The hash comparison narrows the name to a single candidate before equals confirms
            // it; a name whose hash matches neither constant gets idx -1 without any string
            // comparison.
            int code = method.hashCode();
            int idx;
            if (code != 1395849045) {
                idx = (code == 1442029578 && method.equals(commandName)) ? 0 : -1;
            } else {
                idx = method.equals(commandAlt) ? 1 : -1;
            }
            if (idx == 0) return null;
            if (idx == 1) return delegate;
            // Unknown names are not handled locally. A ServiceCall built from the call context,
            // the evaluation context, logTag and the method name runs with the context's tag.
            new ServiceCall(ctx, eval, logTag, method).run(ctx.getTag());
        } catch (Exception e) {
            ErrorReporter.report(ctx.getTag(),
                    LogMessageBuilder.build("", "",
                            StringFormatter.format("", "", new StringBuilder(), method)),
                    e, null);
        }
        return null;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        // The delegate's poster is returned as is, including null; the base implementation is
        // consulted only if the delegate throws.
        try { return delegate.getDefaultVideoPoster(); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.getDefaultVideoPoster();
    }

    @Override
    public final View getVideoLoadingProgressView() {
        // Same pattern: the delegate's progress view wins, and the base view is used only after a
        // logged failure.
        try { return delegate.getVideoLoadingProgressView(); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void getVisitedHistory(ValueCallback cb) {
        // Both the delegate and the base class receive the same callback, the base one after the
        // delegate returns or fails.
        try { delegate.getVisitedHistory(cb); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.getVisitedHistory(cb);
    }

    @Override
    public final void onCloseWindow(WebView view) {
        // Base handling runs after the delegate whether the delegate succeeded or threw; a throw
        // from super itself is not caught here.
        try { delegate.onCloseWindow(view); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onCloseWindow(view);
    }

    @Override
    public final void onConsoleMessage(String msg, int line, String src) {
        // Three-argument console overload, forwarded as void; the ConsoleMessage overload further
        // down returns a value and is handled separately.
        try { delegate.onConsoleMessage(msg, line, src); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onConsoleMessage(msg, line, src);
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean clicked, Message resultMsg) {
        // The delegate decides whether a new window is created; the base answer is used only when
        // the delegate throws.
        try { return delegate.onCreateWindow(view, isDialog, clicked, resultMsg); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onCreateWindow(view, isDialog, clicked, resultMsg);
    }

    @Override
    public final void onExceededDatabaseQuota(String url, String dbName, long current,
                                                long maxSize, long totalUsed, WebStorage.QuotaUpdater updater) {
        // Unlike the neighbouring void callbacks, this returns after a successful delegate call,
        // so the base quota handling runs only when the delegate throws.
        try { delegate.onExceededDatabaseQuota(url, dbName, current, maxSize, totalUsed, updater); return; }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onExceededDatabaseQuota(url, dbName, current, maxSize, totalUsed, updater);
    }

    @Override
    public final void onGeolocationPermissionsHidePrompt() {
        try { delegate.onGeolocationPermissionsHidePrompt(); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public final void onGeolocationPermissionsShowPrompt(String url, GeolocationPermissions.Callback cb) {
        // The base show-prompt handling runs after the delegate with the same url and callback,
        // whatever the delegate did with them.
        try { delegate.onGeolocationPermissionsShowPrompt(url, cb); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onGeolocationPermissionsShowPrompt(url, cb);
    }

    @Override
    public final void onHideCustomView() {
        try { delegate.onHideCustomView(); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onHideCustomView();
    }

    @Override
    public final boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // A true from the delegate means it handles the dialog, and that answer goes straight back
        // to the WebView; false is passed back the same way.
        try { return delegate.onJsAlert(view, url, message, result); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public final boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        // Before-unload dialogs follow the alert rule: the delegate's boolean is returned, and the
        // base is asked only on failure.
        try { return delegate.onJsBeforeUnload(view, url, message, result); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public final boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        // Confirm dialogs follow the alert rule.
        try { return delegate.onJsConfirm(view, url, message, result); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public final boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // The prompt's default value is forwarded unchanged; the result handling follows the alert
        // rule.
        try { return delegate.onJsPrompt(view, url, message, defaultValue, result); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public final boolean onJsTimeout() {
        // The delegate's timeout decision is returned directly; the base answer is used only if
        // the delegate throws.
        try { return delegate.onJsTimeout(); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onJsTimeout();
    }

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        // Returns after a successful delegate call, so the base runs only as a fallback; that
        // fallback has its own guard, so a throw from either call is logged instead of
        // propagating.
        try { delegate.onPermissionRequest(request); return; }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        try { super.onPermissionRequest(request); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
    }

    @Override
    public final void onPermissionRequestCanceled(PermissionRequest request) {
        // Both calls always run, and each has its own guard, so a failing delegate neither skips
        // the base call nor lets the base call's failure escape.
        try { delegate.onPermissionRequestCanceled(request); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        try { super.onPermissionRequestCanceled(request); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The progress value reaches the delegate and then the base class unchanged; only the
        // delegate call is guarded.
        try { delegate.onProgressChanged(view, newProgress); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public final void onReceivedIcon(WebView view, Bitmap icon) {
        // Icon, title and touch-icon callbacks below all use the same pattern: delegate first,
        // then an unguarded base call.
        try { delegate.onReceivedIcon(view, icon); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onReceivedIcon(view, icon);
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        try { delegate.onReceivedTitle(view, title); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onReceivedTitle(view, title);
    }

    @Override
    public final void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try { delegate.onReceivedTouchIconUrl(view, url, precomposed); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onReceivedTouchIconUrl(view, url, precomposed);
    }

    @Override
    public final void onRequestFocus(WebView view) {
        // Focus requests reach the delegate and then the base class.
        try { delegate.onRequestFocus(view); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onRequestFocus(view);
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback cb) {
        // The two-argument custom view overload; the orientation overload at the end follows the
        // same delegate-then-base order.
        try { delegate.onShowCustomView(view, cb); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onShowCustomView(view, cb);
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback path,
                                             WebChromeClient.FileChooserParams params) {
        // Whether the file chooser request is handled comes from the delegate; the base answer is
        // used only if it throws.
        try { return delegate.onShowFileChooser(view, path, params); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onShowFileChooser(view, path, params);
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage cm) {
        // The boolean overload returns the delegate's answer and falls back to the base only on
        // failure, unlike the void three-argument overload above.
        try { return delegate.onConsoleMessage(cm); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        return super.onConsoleMessage(cm);
    }

    @Override
    public final void onShowCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback cb) {
        // The requested orientation is passed unchanged to both the delegate and the base class.
        try { delegate.onShowCustomView(view, requestedOrientation, cb); }
        catch (Throwable t) { ErrorReporter.logError(logTag, StringFog.decrypt("", ""), t, false); }
        super.onShowCustomView(view, requestedOrientation, cb);
    }
}
