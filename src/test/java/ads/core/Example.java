package ads.core;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The app's part, run with: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WebView webView = new WebView(activity);
        activity.setContentView(webView);
        WebViewClient appClient = new WebViewClient();
        webView.setWebViewClient(appClient);

        SdkBootstrap.initialize(activity.getApplication(), activity);
        ShadowLooper.idleMainLooper();
        System.out.println("current activity: " + ActivityTracker.getInstance().getCurrentActivity());
        System.out.println("activity mode: " + ActivityConfigManager.getInstance().resolveConfig(activity));
        System.out.println("WebView client found: " + (WebViewClientFactory.createWebViewClient(webView) == appClient));

        ConfigLoader loader = new ConfigLoader(new PairKey("app", "key"));
        loader.initialize(activity);
        PlacementData score = loader.config.data;
        System.out.println("integrity score: " + score.version + ", codes " + score.children
                + " (primary " + score.entries + ", secondary " + score.keys + "), errors " + score.extras);
    }
}
