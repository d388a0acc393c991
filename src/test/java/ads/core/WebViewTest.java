package ads.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewTest {
    final List<String> calls = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    class Client extends WebViewClient {
        final String name;
        final boolean override;

        Client(String name, boolean override) {
            this.name = name;
            this.override = override;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            calls.add(name + ":finished");
            if (name.equals("boom")) throw new IllegalStateException();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            calls.add(name + ":override");
            return override;
        }
    }

    class Events extends WebViewEventListener {
        final String name;

        Events(String name) {
            this.name = name;
        }

        void add(String event, View view) {
            calls.add(name + ":" + event + (view == null ? "" : ":" + view.getClass().getSimpleName()));
        }

        public void onPageStarted(JSONObject j, WebView w, View v) { add("started", v); }
        public void onPageFinished(JSONObject j, WebView w, View v) { add("finished", v); }
        public void onError(JSONObject j, WebView w, View v) { add("error", v); }
        public void onEvent(JSONObject j, WebView w, WebEvent e, View v) { add("event", v); }
        public void onClose(JSONObject j, WebView w, View v) { add("close", v); }
        public void onRequest(JSONObject j, WebView w, WebRequest r, View v) { add("request", v); }
        public void onResult(JSONObject j, WebView w, WebEvent e, View v) { add("result", v); }
        public void onShow(JSONObject j, WebView w, View v) { add("show", v); }
    }

    @Test
    public void delegatingClientCallsListenerFirstThenAppClient() {
        WebView webView = new WebView(activity);
        webView.setWebViewClient(new DelegatingWebViewClient(new Client("app", true), new Client("sdk", false)));
        WebViewClient client = webView.getWebViewClient();
        client.onPageFinished(webView, "u");
        assertTrue(client.shouldOverrideUrlLoading(webView, "u"));
        assertEquals(asList("sdk:finished", "app:finished", "sdk:override", "app:override"), calls);

        // The listener's yes wins; an app client that is itself a wrapper is told, a plain one is not asked.
        calls.clear();
        DelegatingWebViewClient inner = new DelegatingWebViewClient(new Client("app", false), new Client("inner", false));
        assertTrue(new DelegatingWebViewClient(inner, new Client("sdk", true)).shouldOverrideUrlLoading(webView, "u"));
        assertEquals(asList("sdk:override", "inner:override"), calls);

        // A failing listener does not keep the callback from the app's client; no app client is no fault.
        calls.clear();
        new DelegatingWebViewClient(new Client("app", false), new Client("boom", false)).onPageFinished(webView, "u");
        assertFalse(new DelegatingWebViewClient(null, new Client("sdk", false)).shouldOverrideUrlLoading(webView, "u"));
        assertEquals(asList("boom:finished", "app:finished", "sdk:override"), calls);
        // The names that a script may ask for are hidden, so every name takes the default branch.
        assertNull(inner.intercept(new CallContext("t", new Scope()), "x", new ArrayList(), null, null));
    }

    @Test
    public void loggingChromeClientHandsCallbacksToAppClient() {
        WebView webView = new WebView(activity);
        webView.setWebChromeClient(new LoggingChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                calls.add("progress:" + progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                throw new IllegalStateException();
            }
        }));
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 50);
        shadowOf(webView).getWebChromeClient().onReceivedTitle(webView, "t");
        assertEquals(asList("progress:50"), calls);
    }

    @Test
    public void factoryGivesClientsSetOnWebView() {
        WebView webView = new WebView(activity);
        WebViewClient client = new WebViewClient();
        WebChromeClient chrome = new WebChromeClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);
        assertSame(client, WebViewClientFactory.createWebViewClient(webView));
        assertSame(chrome, WebViewClientFactory.createWebChromeClient(webView));
    }

    @Test
    public void fieldScanFindsClientDirectOrNested() throws Exception {
        JSONObject json = new JSONObject().put("", new JSONArray(asList("__robo_data__", "webViewClient", "fallbackClient")));
        ((AdSdkCoreImpl) AdSdkCore.getInstance()).configHolder = new ConfigHolder(new RemoteConfig(json));
        WebViewClientMatcher matcher = new WebViewClientMatcher();
        WebView webView = new WebView(activity);
        DelegatingWebViewClient probe = new DelegatingWebViewClient(null, new ClientProbeListener());
        webView.setWebViewClient(probe);
        ProbeResult direct = WebViewClientFactory.probeClient(webView, probe, matcher);
        assertTrue(direct.direct);
        WebViewClient app = new WebViewClient();
        webView.setWebViewClient(app);
        assertSame(app, ((FieldLookupResult) WebViewClientFactory.resolveClient(webView, matcher, direct)).getValue());

        webView.setWebViewClient(new DelegatingWebViewClient(probe, new ClientProbeListener()));
        ProbeResult nested = WebViewClientFactory.probeClient(webView, probe, matcher);
        assertTrue(nested.nested && !nested.direct);
        assertSame(probe, ((FieldLookupResult) WebViewClientFactory.resolveClient(webView, matcher, nested)).getValue());
        assertNull(WebViewClientFactory.resolveClient(webView, matcher, new ProbeResult()));
    }

    FrameLayout root(WebView webView) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(webView);
        activity.setContentView(root);
        ActivityTracker.getInstance().init(activity.getApplication(), activity);
        return root;
    }

    @Test
    public void trackerBridgesEachWebViewOnce() throws Exception {
        WebView webView = new WebView(activity);
        WebViewClient app = new WebViewClient();
        webView.setWebViewClient(app);
        FrameLayout root = root(webView);
        ViewTracker tracker = new ViewTracker(new JSONObject().put("", "android.webkit.WebView"), null);
        tracker.delegate = new Events("sdk");
        tracker.trackView(root);
        WebViewBridge bridge = tracker.webViewSessions.get(webView);
        assertEquals(Integer.toHexString(webView.hashCode()), bridge.id);
        DelegatingWebViewClient wrapped = (DelegatingWebViewClient) webView.getWebViewClient();
        assertSame(app, wrapped.fallbackClient);
        wrapped.onPageFinished(webView, "u");
        assertEquals(asList("sdk:finished:WebView"), calls);
        tracker.trackView(root);
        assertSame(bridge, tracker.webViewSessions.get(webView));
        assertSame(wrapped, webView.getWebViewClient());

        // A WebView added later is found when the layout changes.
        WebView later = new WebView(activity);
        root.addView(later);
        root.layout(0, 0, 1, 1);
        assertNotNull(tracker.webViewSessions.get(later));

        tracker.untrackAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tracker.layoutListenedViews.isEmpty());
        assertFalse(AdCallbackRegistry.getInstance().listeners.contains(tracker.activityListener));
    }

    @Test
    public void trackerSkipsWhatItsRulesExclude() throws Exception {
        WebView webView = new WebView(activity);
        FrameLayout root = root(webView);
        JSONObject config = new JSONObject().put("", "android.webkit.WebView");
        // A session whose script says no.
        ViewTracker tracker = new ViewTracker(config, new AdSession(
                new Evaluator(new ArrayList(), new Expression(new Expression2[0])), new CallContext("t", new Scope())));
        tracker.trackView(root);
        // An excluded activity.
        ViewTracker excluded = new ViewTracker(config, null);
        excluded.config.excludedActivities = asList(Activity.class.getName());
        excluded.trackView(root);
        assertTrue(tracker.webViewSessions.isEmpty() && excluded.webViewSessions.isEmpty());

        // Root views are reported, once unless asked again.
        ViewTracker roots = new ViewTracker(config, null);
        roots.config.trackRootViews = true;
        roots.delegate = new Events("roots");
        roots.trackView(root);
        roots.trackView(root);
        assertEquals(asList("roots:show:WebView"), calls);

        // A class that cannot be loaded stops the tracker.
        ViewTracker broken = new ViewTracker(new JSONObject(), null);
        shadowOf(Looper.getMainLooper()).idle();
        broken.trackView(root);
        assertFalse(AdCallbackRegistry.getInstance().listeners.contains(broken.activityListener));
    }

    @Test
    public void bridgeHostAttachesWebViewsOnLayoutAndOnEvent() {
        BridgeHost host = new BridgeHost();
        host.options = new BridgeConfig("b", false);
        host.delegate = new Events("host");
        WebView webView = new WebView(activity);
        FrameLayout frame = root(webView);
        frame.addOnLayoutChangeListener(new LayoutChangeListener(host, frame));
        frame.layout(0, 0, 1, 1);
        frame.layout(0, 0, 2, 2);
        assertEquals(asList("host:show:FrameLayout"), calls);
        assertTrue(webView.getWebViewClient() instanceof DelegatingWebViewClient);

        WebView other = new WebView(activity);
        new EventDispatchTask(host, other, new ArrayList(asList(other)), new JSONObject()).run();
        assertNotNull(host.bridges.get(other));
        assertEquals("host:show:WebView", calls.get(1));
    }

    @Test
    public void forwardingListenerTellsFirstAtOnceAndSecondOnMainThread() {
        ForwardingWebListener listener = new ForwardingWebListener(null, new Events("a"), new Events("b"));
        WebView w = new WebView(activity);
        listener.onPageStarted(null, w, null);
        listener.onPageFinished(null, w, null);
        listener.onError(null, w, null);
        listener.onEvent(null, w, new WebEvent(), null);
        listener.onClose(null, w, null);
        listener.onRequest(null, w, new WebRequest(), null);
        listener.onResult(null, w, new WebEvent(), null);
        listener.onShow(null, w, null);
        List<String> first = asList("started", "finished", "error", "event", "close", "request", "result", "show");
        List<String> expected = new ArrayList<>();
        for (String e : first) expected.add("a:" + e);
        assertEquals(expected, calls);
        shadowOf(Looper.getMainLooper()).idle();
        for (String e : first) expected.add("b:" + e);
        assertEquals(expected, calls);
    }
}
