/*
 * Robolectric tests for the WebView hooks. DelegatingWebViewClient sends each callback to a
 * listener client and then, by rules the tests pin down, to the app's client. LoggingChromeClient
 * passes chrome callbacks to the app's client and swallows its exceptions. WebViewClientFactory
 * reads the current clients back, directly or by a configured field scan, and ViewTracker and
 * BridgeHost find WebViews in a layout and wrap them. ForwardingWebListener fans events out to two
 * listeners. Every callback appends "name:event" to `calls`, so the asserts check both which
 * parties were reached and in what order.
 */
package ads.core;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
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
    /**
     * Shared log of "name:event" strings that both Client and Events append to.
     */
    final List<String> calls = new ArrayList<>();
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Test WebViewClient that records its callbacks under its name and returns a fixed answer from
     * shouldOverrideUrlLoading. The one named "boom" throws after recording, to show that a
     * failing listener does not stop the chain.
     */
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

    /**
     * Listener that records each event, with the view's simple class name when a view is given.
     */
    class Events extends WebViewEventListener {
        final String name;

        Events(String name) {
            this.name = name;
        }

        /**
         * For example, name "sdk", event "finished" and a WebView give "sdk:finished:WebView";
         * with a null view the entry is just "sdk:finished".
         */
        void add(String e, View v) {
            calls.add(name + ":" + e + (v == null ? "" : ":" + v.getClass().getSimpleName()));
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
    public void clientsCallListenerThenApp() {
        WebView webView = new WebView(activity);
        // The first constructor argument is the app's client and the second is the listener; the
        // listener is called before the app client.
        webView.setWebViewClient(new DelegatingWebViewClient(new Client("app", true), new Client("sdk", false)));
        WebViewClient client = webView.getWebViewClient();
        client.onPageFinished(webView, "u");
        // The listener answers false and the app answers true, and the result is true, so the
        // app's answer stands here.
        assertTrue(client.shouldOverrideUrlLoading(webView, "u"));
        assertEquals(asList("sdk:finished", "app:finished", "sdk:override", "app:override"), calls);

        // The listener's yes wins; an app client that is a wrapper is told, a plain one is not asked.
        calls.clear();
        DelegatingWebViewClient inner = new DelegatingWebViewClient(new Client("app", false), new Client("inner", false));
        // The outer listener's true wins. The inner wrapper's listener is still told
        // ("inner:override"), but the plain app client beneath it is never asked.
        assertTrue(new DelegatingWebViewClient(inner, new Client("sdk", true)).shouldOverrideUrlLoading(webView, "u"));
        assertEquals(asList("sdk:override", "inner:override"), calls);

        // A failing listener does not keep the callback from the app's client; no app client is fine.
        calls.clear();
        new DelegatingWebViewClient(new Client("app", false), new Client("boom", false)).onPageFinished(webView, "u");
        // With a null app client the result is the listener's own false.
        assertFalse(new DelegatingWebViewClient(null, new Client("sdk", false)).shouldOverrideUrlLoading(webView, "u"));
        assertEquals(asList("boom:finished", "app:finished", "sdk:override"), calls);

        calls.clear();
        // The app's onReceivedTitle throws; the wrapper catches it, so the test goes on and
        // nothing is added to `calls`.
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
        webView.getWebChromeClient().onProgressChanged(webView, 50);
        webView.getWebChromeClient().onReceivedTitle(webView, "t");
        assertEquals(asList("progress:50"), calls);

        // The app's client's answers stand, and a request that it grants is not then denied.
        WebChromeClient answering = new LoggingChromeClient(new WebChromeClient() {
            @Override public boolean onJsAlert(WebView v, String u, String m, JsResult r) { return true; }
            @Override public boolean onCreateWindow(WebView v, boolean d, boolean g, Message m) { return true; }
            @Override public boolean onShowFileChooser(WebView v, ValueCallback<Uri[]> c, FileChooserParams p) { return true; }
            @Override public void onPermissionRequest(PermissionRequest r) { r.grant(r.getResources()); }
        });
        // A null JsResult and null callbacks are fine here, because the app client returns true
        // without touching them.
        assertTrue(answering.onJsAlert(webView, "u", "m", null));
        assertTrue(answering.onCreateWindow(webView, false, true, null));
        assertTrue(answering.onShowFileChooser(webView, null, null));
        answering.onPermissionRequest(new PermissionRequest() {
            public Uri getOrigin() { return null; }
            public String[] getResources() { return new String[0]; }
            public void grant(String[] resources) { calls.add("grant"); }
            public void deny() { calls.add("deny"); }
        });
        assertEquals(asList("progress:50", "grant"), calls);
    }

    @Test
    public void factoryFindsClients() throws Exception {
        // With clients set directly, the factory returns those same instances.
        WebView webView = new WebView(activity);
        WebViewClient client = new WebViewClient();
        WebChromeClient chrome = new WebChromeClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chrome);
        assertSame(client, WebViewClientFactory.createWebViewClient(webView));
        assertSame(chrome, WebViewClientFactory.createWebChromeClient(webView));

        // The field scan (below SDK 26) finds the client on the WebView or one level deeper.
        List names = asList("__robo_data__", "webViewClient", "fallbackClient");
        ((AdSdkCoreImpl) AdSdkCore.getInstance()).configHolder =
                new ConfigHolder(new RemoteConfig(new JSONObject().put("", new JSONArray(names))));
        // The remote config lists the field names the scan may follow from the WebView to its
        // client; "fallbackClient" is the wrapper's field for the app client.
        WebViewClientMatcher m = new WebViewClientMatcher();
        DelegatingWebViewClient probe = new DelegatingWebViewClient(null, new ClientProbeListener());
        // Setting the probe as the WebView's own client makes probeClient report a direct hit.
        webView.setWebViewClient(probe);
        ProbeResult direct = WebViewClientFactory.probeClient(webView, probe, m);
        assertTrue(direct.direct);
        // After the plain client is put back, resolving with the direct result returns that
        // client.
        webView.setWebViewClient(client);
        assertSame(client, ((FieldLookupResult) WebViewClientFactory.resolveClient(webView, m, direct)).getValue());

        // Wrapping the probe inside another wrapper makes it nested rather than direct, and
        // resolving then returns the probe itself, one field deeper.
        webView.setWebViewClient(new DelegatingWebViewClient(probe, new ClientProbeListener()));
        ProbeResult nested = WebViewClientFactory.probeClient(webView, probe, m);
        assertTrue(nested.nested && !nested.direct);
        assertSame(probe, ((FieldLookupResult) WebViewClientFactory.resolveClient(webView, m, nested)).getValue());
        // An empty ProbeResult marks neither case, so nothing is resolved.
        assertNull(WebViewClientFactory.resolveClient(webView, m, new ProbeResult()));
    }

    /**
     * Puts the WebView in a FrameLayout set as the activity's content, and registers the activity
     * with ActivityTracker so trackers see it as current.
     */
    FrameLayout root(WebView webView) {
        FrameLayout root = new FrameLayout(activity);
        root.addView(webView);
        activity.setContentView(root);
        ActivityTracker.getInstance().init(activity.getApplication(), activity);
        return root;
    }

    @Test
    public void trackerBridgesWebViewsOnce() throws Exception {
        WebView webView = new WebView(activity);
        WebViewClient app = new WebViewClient();
        webView.setWebViewClient(app);
        FrameLayout root = root(webView);
        // The config names android.webkit.WebView as the view class to look for.
        ViewTracker tracker = new ViewTracker(new JSONObject().put("", "android.webkit.WebView"), null);
        tracker.delegate = new Events("sdk");
        tracker.trackView(root);
        // The session id is the WebView's hashCode in hex, and the app client is kept as the
        // wrapper's fallbackClient.
        assertEquals(Integer.toHexString(webView.hashCode()), tracker.webViewSessions.get(webView).id);
        DelegatingWebViewClient wrapped = (DelegatingWebViewClient) webView.getWebViewClient();
        assertSame(app, wrapped.fallbackClient);
        wrapped.onPageFinished(webView, "u");
        assertEquals(asList("sdk:finished:WebView"), calls);
        // Tracking the same root again keeps the existing wrapper instead of wrapping it a second
        // time.
        tracker.trackView(root);
        assertSame(wrapped, webView.getWebViewClient());

        // A WebView added later is found when the layout changes.
        WebView later = new WebView(activity);
        // Laying out the root fires the tracker's layout listener, which picks up the WebView
        // added after the first scan.
        root.addView(later);
        root.layout(0, 0, 1, 1);
        assertNotNull(tracker.webViewSessions.get(later));

        // untrackAll drops every layout listener and unregisters the tracker's activity listener.
        tracker.untrackAll();
        assertTrue(tracker.layoutListenedViews.isEmpty());
        assertFalse(AdCallbackRegistry.getInstance().listeners.contains(tracker.activityListener));
    }

    @Test
    public void trackerRules() throws Exception {
        WebView webView = new WebView(activity);
        FrameLayout root = root(webView);
        JSONObject config = new JSONObject().put("", "android.webkit.WebView");
        // A session whose script says no, an excluded activity.
        ViewTracker tracker = new ViewTracker(config, new AdSession(
                new Evaluator(new ArrayList(), new Expression(new ExpressionPart[0])), new CallContext("t", new Scope())));
        // Neither tracker takes the WebView: one is blocked by its session's expression, the other
        // by excluding this activity's class.
        tracker.trackView(root);
        ViewTracker excluded = new ViewTracker(config, null);
        excluded.config.excludedActivities = asList(Activity.class.getName());
        excluded.trackView(root);
        assertTrue(tracker.webViewSessions.isEmpty() && excluded.webViewSessions.isEmpty());

        // Root views are reported once.
        ViewTracker roots = new ViewTracker(config, null);
        // With trackRootViews set, two scans of the same root yield a single "show".
        roots.config.trackRootViews = true;
        roots.delegate = new Events("roots");
        roots.trackView(root);
        roots.trackView(root);
        assertEquals(asList("roots:show:WebView"), calls);

        // A class not found stops the tracker.
        ViewTracker broken = new ViewTracker(new JSONObject(), null);
        broken.trackView(root);
        assertFalse(AdCallbackRegistry.getInstance().listeners.contains(broken.activityListener));
    }

    @Test
    public void bridgeHostAttaches() {
        BridgeHost host = new BridgeHost();
        host.options = new BridgeConfig("b", false);
        host.delegate = new Events("host");
        WebView webView = new WebView(activity);
        FrameLayout frame = root(webView);
        // The layout listener reports "show" with the FrameLayout once, even though the second
        // layout changes the size. It also wraps the WebView's client.
        frame.addOnLayoutChangeListener(new LayoutChangeListener(host, frame));
        frame.layout(0, 0, 1, 1);
        frame.layout(0, 0, 2, 2);
        assertEquals(asList("host:show:FrameLayout"), calls);
        assertTrue(webView.getWebViewClient() instanceof DelegatingWebViewClient);

        WebView other = new WebView(activity);
        // Dispatching for a WebView in the list creates a bridge for it and reports "show" with
        // that WebView.
        new EventDispatchTask(host, other, new ArrayList(asList(other)), new JSONObject()).run();
        assertNotNull(host.bridges.get(other));
        assertEquals("host:show:WebView", calls.get(1));
    }

    @Test
    public void forwardingListenerTellsBoth() {
        // Listener "a" gets all eight events in order at once, while "b" only gets them after the
        // main looper is idled, so its calls are posted to the main thread.
        ForwardingWebListener listener = new ForwardingWebListener(null, new Events("a"), new Events("b"));
        listener.onPageStarted(null, null, null);
        listener.onPageFinished(null, null, null);
        listener.onError(null, null, null);
        listener.onEvent(null, null, null, null);
        listener.onClose(null, null, null);
        listener.onRequest(null, null, null, null);
        listener.onResult(null, null, null, null);
        listener.onShow(null, null, null);
        List<String> ev = asList("started", "finished", "error", "event", "close", "request", "result", "show");
        List<String> expected = new ArrayList<>();
        for (String e : ev) expected.add("a:" + e);
        assertEquals(expected, calls);
        shadowOf(Looper.getMainLooper()).idle();
        for (String e : ev) expected.add("b:" + e);
        assertEquals(expected, calls);
    }
}
