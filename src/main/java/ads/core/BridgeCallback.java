/*
 * Turns WebView page callbacks into delegate calls, each carrying a one-key JSON object with the
 * URL. Each callback reads host.delegate when it fires, so a later change of delegate takes effect
 * at once, and nothing is sent while the delegate is null.
 */
package ads.core;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

import org.json.JSONObject;

// The listener that a WebViewBridge puts before a tracked WebView's own client: it tells the host's
// delegate of the WebView's page events, with the page's URL.
public final class BridgeCallback extends WebViewClient {
    public final BridgeHost host;

    public BridgeCallback(BridgeHost host) {
        this.host = host;
    }

    public static JSONObject page(String url) {
        return new JSONObject(Collections.singletonMap(StringFog.decrypt("", ""), url));
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (host.delegate != null) {
            host.delegate.onPageStarted(page(url), view, view);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (host.delegate != null) {
            host.delegate.onPageFinished(page(url), view, view);
        }
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (host.delegate != null) {
            // The URL comes from the failed request, which may not be the main page;
            // String.valueOf turns a null Uri into "null". The WebView is passed both as the
            // WebView and as the view.
            host.delegate.onError(page(String.valueOf(request.getUrl())), view, view);
        }
    }
}
