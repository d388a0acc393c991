/*
 * Layout listener that, on every layout pass, asks the bridge host for web views under the target.
 * Once any are found, it attaches them all and reports the first with an empty JSON object. Unless
 * keepListening is set, it also unregisters itself from the target's container, so later layouts
 * do nothing. Failures are logged, not thrown.
 */
package ads.core;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BridgeHost owner;
    public final Object target;

    public LayoutChangeListener(BridgeHost bridgeHost, Object target) {
        this.owner = bridgeHost;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            ArrayList webViews = new ArrayList();
            this.owner.collectWebViews(this.target, webViews);
            // While nothing is found, the listener stays registered and tries again on the next
            // layout.
            if (!webViews.isEmpty()) {
                View container = this.owner.findContainerView(this.target);
                if (container != null && !this.owner.options.keepListening) {
                    container.removeOnLayoutChangeListener(this);
                }
                this.owner.attachWebViews(this.target, webViews);
                // Only the first collected web view is reported.
                this.owner.reportWebView(new JSONObject(), (WebView) webViews.get(0), this.target);
            }
        } catch (Throwable throwable) {
            Logger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), throwable, false);
        }
    }
}
