package ads.core;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final BridgeHost owner;
    public final Object target;

    public LayoutChangeListener(BridgeHost bridgeHost, Object obj) {
        this.owner = bridgeHost;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        try {
            ArrayList arrayList = new ArrayList();
            this.owner.collectWebViews(this.target, arrayList);
            if (!arrayList.isEmpty()) {
                View s = this.owner.findContainerView(this.target);
                if (s != null && !this.owner.options.keepListening) {
                    s.removeOnLayoutChangeListener(this);
                }
                this.owner.attachWebViews(this.target, arrayList);
                this.owner.reportWebView(new JSONObject(), (WebView) arrayList.get(0), this.target);
            }
        } catch (Throwable throwable) {
            Logger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), throwable, false);
        }
    }
}
