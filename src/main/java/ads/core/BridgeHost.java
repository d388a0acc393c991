/*
 * Finds the WebViews under a target and gives each one a WebViewBridge, once. collectWebViews
 * walks the target's container view, which is the decor view for an activity, and appends the
 * WebView instances it finds to out. attachWebViews then creates a bridge for each WebView not yet
 * in bridges, wiring in the shared options and a BridgeCallback back to this host. The keys of
 * bridges are weak, so a WebView's entry is dropped once the WebView is collected.
 */
package ads.core;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.WeakHashMap;

import org.json.JSONObject;

// Gives each WebView inside a target (a view, or an activity's window) a WebViewBridge, once,
// and tells its delegate of the WebViews that show.
public class BridgeHost {
    public BridgeConfig options;
    public WebViewEventListener delegate;
    public final WeakHashMap<WebView, WebViewBridge> bridges = new WeakHashMap<>();

    public final View findContainerView(Object target) {
        return target instanceof Activity ? ((Activity) target).getWindow().getDecorView() : (View) target;
    }

    public final void collectWebViews(Object target, ArrayList out) {
        ViewFinder.collect(findContainerView(target), WebView.class, null, false, false, -1, Collections.EMPTY_LIST, out);
    }

    public final void attachWebViews(Object target, ArrayList webViews) {
        for (Object item : webViews) {
            WebView webView = (WebView) item;
            if (bridges.get(webView) == null) {
                WebViewBridge bridge = new WebViewBridge();
                bridge.bridgeConfig = options;
                bridge.listener = new BridgeCallback(this);
                bridge.attach(webView);
                // The id is the WebView's hash code in hex; for example, a hash of 255 gives "ff".
                bridge.id = Integer.toHexString(webView.hashCode());
                bridges.put(webView, bridge);
            }
        }
    }

    public final void reportWebView(JSONObject json, WebView webView, Object target) {
        if (delegate != null) {
            delegate.onShow(json, webView, findContainerView(target));
        }
    }
}
