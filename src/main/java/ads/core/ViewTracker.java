/*
 * Finds views and WebViews to watch, guided by AdSettings built from a JSON config and an optional
 * AdSession. scanViews filters each candidate by package prefix and by an evaluator check. It then
 * either reports the candidate view itself or attaches a WebViewBridge to each matching WebView
 * inside it. trackView loads the configured activity class and, unless the view's activity is
 * excluded, posts a ViewAttachTask to the main thread; any failure there stops all tracking
 * through untrackAll.
 */
package ads.core;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewTracker extends ViewTrackerBase
{
    /**
     * Log tag used by trackView's error path, set once in the static initializer.
     */
    public static final String tag;
    /**
     * Maps each WebView to the bridge that scanViews attached to it; the map holds its keys
     * weakly.
     */
    public final WeakHashMap<View, WebViewBridge> webViewSessions = new WeakHashMap<>();
    /**
     * Marks views already handled: an entry stops a WebView from getting a second bridge and a
     * root view from getting a second first-time report.
     */
    public final WeakHashMap<View, ViewTracker> trackedViews = new WeakHashMap<>();
    /**
     * Views that received layoutListener; untrackAll removes the listener from each of them and
     * empties this map.
     */
    public final WeakHashMap layoutListenedViews = new WeakHashMap<>();
    public AdSession adSession;
    public AdSettings config = new AdSettings();
    public final ArrayList pendingViews = new ArrayList<>();
    public final TrackerLayoutListener layoutListener;
    public final TrackerActivityCallback activityListener;
    public Class activityClass;

    /**
     * The constructor registers activityListener with AdCallbackRegistry immediately, and
     * untrackAll is the method that unregisters it.
     */
    public ViewTracker(final JSONObject dynamicConfig, final AdSession adSession) {
        this.config = new AdSettings(dynamicConfig);
        this.adSession = adSession;
        this.layoutListener = new TrackerLayoutListener(this);
        this.activityListener = new TrackerActivityCallback(this);
        final AdCallbackRegistry instance = AdCallbackRegistry.getInstance();
        instance.register(this.activityListener);
    }

    /**
     * Without a session, both the prefix filter and the evaluator filter are skipped, so every
     * view in the list goes on to tracking.
     */
    public static void scanViews(final ViewTracker tracker, final ArrayList list) {
        outer:
        for (int i = 0; i < list.size(); i++) {
            final View view = (View) list.get(i);
            final AdSettings settings = tracker.config;
            if (tracker.adSession != null) {
                final List prefixes = settings.packagePrefixes;
                // A null or empty prefix list lets views from any package through.
                if (prefixes != null && !prefixes.isEmpty()) {
                    final String packageName = view.getClass().getPackage().getName();
                    final Iterator iterator = prefixes.iterator();
                    String prefix;
                    // The view is skipped unless its package starts with one of the prefixes,
                    // each cut down to its first three segments.
                    do {
                        if (!iterator.hasNext()) {
                            continue outer;
                        }
                        prefix = (String) iterator.next();
                        if (!TextUtils.isEmpty(prefix)) {
                            final List parts = Arrays.asList(prefix.split(StringFog.decrypt("", "")));
                            if (parts.size() > 3) {
                                prefix = TextUtils.join(StringFog.decrypt("", ""), parts.subList(0, 3));
                            }
                        }
                        else {
                            // An empty prefix becomes null, and the loop condition makes a null
                            // prefix match nothing.
                            prefix = null;
                        }
                    } while (TextUtils.isEmpty(prefix) || !packageName.startsWith(prefix));
                }
                final AdSession session = tracker.adSession;
                final Evaluator evaluator = session.evaluator;
                final CallContext context = session.context;
                final Scope scope = context.scope;
                final List single = Collections.singletonList(view);
                // The evaluator runs on the session's scope and variables with a one-element list
                // holding the view; a result that is not truthy skips the view.
                if (!evaluator.evaluate(scope, scope.variables, context, single).isTruthy()) {
                    continue;
                }
            }
            // The view itself is reported when it is first seen; on later scans it is reported
            // again only when reportRepeatedly is set.
            if (settings.trackRootViews) {
                if (tracker.trackedViews.get(view) == null) {
                    tracker.trackedViews.put(view, tracker);
                    tracker.reportView(new JSONObject(), view, null);
                }
                else if (settings.reportRepeatedly) {
                    tracker.reportView(new JSONObject(), view, null);
                }
            }
            else {
                // WebViews are collected below the view by passing includeHidden, maxDepth and
                // excludedClasses to ViewFinder.collect; the view itself is also added when it is
                // a WebView.
                final ArrayList webViews = new ArrayList<>();
                ViewFinder.collect(view, WebView.class, null, false, settings.includeHidden, settings.maxDepth, settings.excludedClasses, webViews);
                if (view instanceof WebView) {
                    webViews.add((WebView) view);
                }
                final int size = webViews.size();
                int index = 0;
                while (index < size) {
                    final Object item = webViews.get(index);
                    index++;
                    final WebView webView = (WebView) item;
                    // A WebView is bridged only if it is not tracked yet and its class name starts
                    // with webViewClassPrefix; allowedHosts stays null when the setting is empty
                    // and otherwise holds the split list.
                    if (tracker.trackedViews.get(webView) == null && webView.getClass().getName().startsWith(settings.webViewClassPrefix)) {
                        final WebViewBridge bridge = new WebViewBridge();
                        tracker.webViewSessions.put(webView, bridge);
                        final String bridgeName = settings.bridgeName;
                        final List allowedHosts = TextUtils.isEmpty(settings.allowedHosts) ? null
                                : Arrays.asList(settings.allowedHosts.split(StringFog.decrypt("", "")));
                        final boolean injectionEnabled = settings.injectionEnabled;
                        final boolean interceptRequests = settings.interceptRequests;
                        final boolean persistentBridge = settings.persistentBridge;
                        // All of the bridge's fields, including its callback, are set before
                        // attach is called.
                        bridge.injectionEnabled = injectionEnabled;
                        bridge.bridgeConfig = new BridgeConfig(bridgeName, persistentBridge);
                        bridge.interceptRequests = interceptRequests;
                        bridge.allowedHosts = allowedHosts;
                        bridge.listener = new BridgeCallback(tracker);
                        bridge.attach(webView);
                        // The id is the WebView's hash code in hexadecimal, so a hash of 255 gives
                        // "ff".
                        bridge.id = Integer.toHexString(webView.hashCode());
                        tracker.trackedViews.put(webView, tracker);
                    }
                }
            }
        }
    }

    /**
     * activityClass is loaded by name only on the first call and kept afterwards. Nothing is
     * posted when no current activity is known.
     */
    public final void trackView(final View view) {
        try {
            if (this.activityClass == null) {
                this.activityClass = Class.forName(this.config.activityClassName);
            }
            final Activity activityInstance = ActivityTracker.getInstance().getCurrentActivity();
            if (activityInstance != null) {
                // An empty exclusion list skips the lookup of the view's activity, and a view
                // whose activity cannot be found is never excluded.
                if (!this.config.excludedActivities.isEmpty()) {
                    final Activity viewActivity = ViewFinder.findActivity(view);
                    if (viewActivity != null && this.config.excludedActivities.contains(viewActivity.getClass().getName())) {
                        return;
                    }
                }
                TaskExecutor.runOnMainThread(new ViewAttachTask(this, activityInstance, view));
            }
        }
        catch (final Throwable t) {
            // Any failure, such as the configured class not loading, is logged with the class name
            // and message before every listener is removed.
            ErrorLogger.logError(ViewTracker.tag, StringFog.decrypt("", "") + this.config.activityClassName + StringFog.decrypt("", "") + t.getLocalizedMessage());
            this.untrackAll();
        }
    }

    /**
     * Clears the delegate, unregisters the activity callback and removes layoutListener from every
     * recorded view; trackedViews and webViewSessions are left as they are.
     */
    public final void untrackAll() {
        this.delegate = null;
        final AdCallbackRegistry instance = AdCallbackRegistry.getInstance();
        instance.unregister(this.activityListener);
        // The key set is copied before the map is cleared, so each recorded view still has its
        // listener removed.
        final HashSet<View> set = new HashSet<View>(this.layoutListenedViews.keySet());
        this.layoutListenedViews.clear();
        final Iterator<View> iterator = set.iterator();
        while (iterator.hasNext()) {
            iterator.next().removeOnLayoutChangeListener(this.layoutListener);
        }
    }

    /**
     * Returns null for an Activity argument, and a non-null argument of any other type fails the
     * cast.
     */
    @Override
    public final String getScreenName(final Object o) {
        final Activity activity = (Activity)o;
        return null;
    }

    static {
        tag = StringFog.decrypt("", "");
    }
}
