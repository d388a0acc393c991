package ads.core;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

// A tracker of views: it tells its delegate of the views that show, with the name of the screen they show on.
public abstract class ViewTrackerBase extends BridgeHost {
    public abstract String getScreenName(Object target);

    public final void reportView(JSONObject json, View view, Object target) {
        if (delegate != null) {
            try {
                json.putOpt(StringFog.decrypt("", ""), getScreenName(target));
            } catch (JSONException e) {
                Logger.logException(StringFog.decrypt("", ""), StringFog.decrypt("", ""), e, false);
            }
            delegate.onShow(json, view instanceof WebView ? (WebView) view : null, view);
        }
    }
}
