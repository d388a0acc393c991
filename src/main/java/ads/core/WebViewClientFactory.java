/*
 * Returns the WebViewClient or WebChromeClient currently installed on a given WebView. On API 26
 * and later, when a remote setting (default on) allows it, a throwaway WebView is used once to
 * check that the platform getter returns the exact client that was set; if so, that getter is
 * used. Otherwise a one-time reflective probe on another throwaway WebView finds whether the
 * client sits in a field of the WebView or one object deeper, and the same lookup is repeated on
 * the real WebView. The probe results and one-time flags are static and shared by all calls.
 */
package ads.core;

import android.content.Context;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WebViewClientFactory {
    public static final String LOG_TAG = StringFog.decrypt("", "");
    /**
     * Where the chrome marker was found during the probe. It stays all-false until initProbes
     * records it, which makes resolveClient return null.
     */
    public static ProbeResult chromeProbe = new ProbeResult();
    /**
     * Set by the one-time check when getWebChromeClient returned the very client just installed.
     */
    public static boolean chromeSupported = false;
    /**
     * True until the chrome getter check starts; it is cleared before the check runs, so the check
     * happens only once.
     */
    public static boolean chromeEnabled = true;
    /**
     * Where the WebViewClient marker was found during the probe; all-false until recorded.
     */
    public static ProbeResult clientProbe = new ProbeResult();
    /**
     * Set by the one-time check when getWebViewClient returned the very client just installed.
     */
    public static boolean clientSupported = false;
    // Guards the one-time probe run in initProbes
    public static boolean clientEnabled = true;
    /**
     * True until the client getter check starts; it is cleared first, so a check that throws is
     * not retried and clientSupported stays false.
     */
    public static boolean clientCheckPending = true;

    /**
     * Uses the platform getter when the one-time check passed, and reflection guided by
     * clientProbe otherwise. It throws RuntimeException when reflection finds nothing, which
     * includes the case where probing never recorded a location.
     */
    public static WebViewClient createWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ConfigHolder config = getConfig();
            JSONObject settings;
            synchronized (config) {
                // Only the reference is read under the holder's lock; the JSON object itself is
                // read after the lock is released.
                settings = config.json;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Checks once whether the platform getter returns the client that was set
                if (clientCheckPending) {
                    try {
                        clientCheckPending = false;
                        WebView checkView = new WebView(context);
                        DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new ClientSupportListener());
                        checkView.setWebViewClient(delegatingWebViewClient);
                        // This is an identity comparison, so a getter that wraps or replaces the
                        // client counts as unsupported.
                        clientSupported = delegatingWebViewClient == checkView.getWebViewClient();
                        checkView.destroy();
                    } catch (Throwable throwable) {
                        Logger.logException(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
                    }
                }
                if (clientSupported) {
                    return webView.getWebViewClient();
                }
            }
        }
        // Reached below API 26, when the setting is off, or when the getter check failed. The
        // probe itself runs only on the first initProbes call.
        initProbes(webView.getContext());
        LookupResult found = resolveClient(webView, new WebViewClientMatcher(), clientProbe);
        if (found != null) {
            // The result is cast to FieldLookupResult, and its value must be a WebViewClient.
            return (WebViewClient) ((FieldLookupResult) found).getValue();
        }
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    /**
     * Runs only on its first call. It builds a throwaway WebView with marker clients and records
     * where each marker is found for both client kinds. The flag is cleared before the work, so if
     * anything throws, nothing is retried and any probe not yet assigned keeps its all-false
     * default.
     */
    public static void initProbes(Context context) {
        if (clientEnabled) {
            clientEnabled = false;
            try {
                WebView webView = new WebView(context);
                DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new ClientProbeListener());
                webView.setWebViewClient(delegatingWebViewClient);
                LoggingChromeClient loggingChromeClient = new LoggingChromeClient(new ChromeProbeListener());
                webView.setWebChromeClient(loggingChromeClient);
                // probeClient compares by identity, so the marker instances passed here must be
                // the same objects given to the setters above.
                clientProbe = probeClient(webView, delegatingWebViewClient, new WebViewClientMatcher());
                chromeProbe = probeClient(webView, loggingChromeClient, new WebChromeClientMatcher());
                webView.destroy();
            } catch (Throwable throwable) {
                Logger.logException(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
            }
        }
    }

    /**
     * Same flow as createWebViewClient, but for the chrome client. Its one-time getter check has
     * no catch, so an exception there reaches the caller, and because chromeEnabled is already
     * cleared the check is not repeated.
     */
    public static WebChromeClient createWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ConfigHolder config = getConfig();
            JSONObject settings;
            synchronized (config) {
                settings = config.json;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Checks once whether the platform getter returns the chrome client that was set
                if (chromeEnabled) {
                    chromeEnabled = false;
                    WebView checkView = new WebView(context);
                    LoggingChromeClient loggingChromeClient = new LoggingChromeClient(new ChromeSupportListener());
                    checkView.setWebChromeClient(loggingChromeClient);
                    chromeSupported = loggingChromeClient == checkView.getWebChromeClient();
                    checkView.destroy();
                }
                if (chromeSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initProbes(webView.getContext());
        LookupResult found = resolveClient(webView, new WebChromeClientMatcher(), chromeProbe);
        if (found != null) {
            return (WebChromeClient) ((FieldLookupResult) found).getValue();
        }
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    // Finds whether the installed client sits directly on the WebView or one level deeper
    public static ProbeResult probeClient(WebView webView, Interceptor interceptor, TypeMatcher matcher) {
        ProbeResult result = new ProbeResult();
        RemoteConfig config = getConfig().remoteConfig;
        JSONArray nameArray = config.values.optJSONArray(config.primaryListKey);
        // Field names come from the remote config list, or from the built-in default list when the
        // key is absent or does not hold a JSON array.
        List names = nameArray != null ? ConfigParser.toList(nameArray) : config.primaryListDefault;
        RemoteConfig config2 = getConfig().remoteConfig;
        // The search depth falls back to 7 when the config has no usable number for the key.
        LookupResult found = findField(webView, matcher, names, config2.values.optInt(config2.primaryDepthKey, 7));
        if (found != null) {
            Object value = ((FieldLookupResult) found).getValue();
            // An identity match means the marker itself is held in a field of the WebView.
            if (value == interceptor) {
                result.direct = true;
            } else {
                RemoteConfig config3 = getConfig().remoteConfig;
                JSONArray nestedNameArray = config3.values.optJSONArray(config3.secondaryListKey);
                List nestedNames = nestedNameArray != null ? ConfigParser.toList(nestedNameArray) : config3.secondaryListDefault;
                RemoteConfig config4 = getConfig().remoteConfig;
                // Otherwise the found object is searched, with a default depth of 2, for a field
                // holding the marker.
                LookupResult nestedFound = findField(value, matcher, nestedNames, config4.values.optInt(config4.secondaryDepthKey, 2));
                if (nestedFound != null && ((FieldLookupResult) nestedFound).getValue() == interceptor) {
                    result.nested = true;
                }
            }
        }
        // direct and nested are never both set; both false means the marker was found in neither
        // place.
        return result;
    }

    /**
     * Only fetching the holder is synchronized, and the SDK core instance is cast to
     * AdSdkCoreImpl.
     */
    public static synchronized ConfigHolder getConfig() {
        return ((AdSdkCoreImpl) AdSdkCore.getInstance()).configHolder;
    }

    /**
     * Builds a scan request limited to the given field names and depth, with values matched by the
     * given type matcher, and returns whatever the shared scanner finds.
     */
    public static LookupResult findField(Object target, TypeMatcher matcher, List names, int depth) {
        FieldScanner scanner = ReflectionProvider.getInstance().scanner;
        NameFilter filter = new NameFilter(names);
        ScanRequest request = new ScanRequest();
        request.options.maxResults = -1;
        request.matcher = matcher;
        request.filter = filter;
        request.options.names = names;
        request.options.depth = depth;
        request.options.matcherType = matcher.getClass();
        request.options.filterType = NameFilter.class;
        return scanner.find(target, request);
    }

    /**
     * Repeats the probe's lookup on the real WebView. With no known location it returns null. For
     * a direct location it returns the first-level match. For a nested location it searches one
     * object deeper, unless the first-level value is null or exactly the field's declared type.
     * Errors are logged and give null.
     */
    public static LookupResult resolveClient(WebView webView, TypeMatcher matcher, ProbeResult probe) {
        try {
            if (probe.direct || probe.nested) {
                RemoteConfig config = getConfig().remoteConfig;
                JSONArray nameArray = config.values.optJSONArray(config.primaryListKey);
                List names = nameArray != null ? ConfigParser.toList(nameArray) : config.primaryListDefault;
                RemoteConfig config2 = getConfig().remoteConfig;
                LookupResult found = findField(webView, matcher, names, config2.values.optInt(config2.primaryDepthKey, 7));
                if (!probe.nested || found == null) {
                    return found;
                }
                Object value = ((FieldLookupResult) found).getValue();
                // For example, a field declared as WebViewClient that holds a plain WebViewClient
                // instance is returned as found, without a nested search.
                if (value == null || value.getClass().equals(((FieldLookupResult) found).field.getType())) {
                    return found;
                }
                RemoteConfig config3 = getConfig().remoteConfig;
                JSONArray nestedNameArray = config3.values.optJSONArray(config3.secondaryListKey);
                List nestedNames = nestedNameArray != null ? ConfigParser.toList(nestedNameArray) : config3.secondaryListDefault;
                RemoteConfig config4 = getConfig().remoteConfig;
                return findField(value, matcher, nestedNames, config4.values.optInt(config4.secondaryDepthKey, 2));
            }
        } catch (Throwable throwable) {
            Logger.logException(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        return null;
    }
}
