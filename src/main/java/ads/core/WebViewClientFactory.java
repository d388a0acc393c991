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
    public static ProbeResult chromeProbe = new ProbeResult();
    public static boolean chromeSupported = false;
    public static boolean chromeEnabled = true;
    public static ProbeResult clientProbe = new ProbeResult();
    public static boolean clientSupported = false;
    // Guards the one-time probe run in initProbes
    public static boolean clientEnabled = true;
    public static boolean clientCheckPending = true;

    public static WebViewClient createWebViewClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
            ConfigHolder config = getConfig();
            JSONObject settings;
            synchronized (config) {
                settings = config.json;
            }
            if (settings.optBoolean(StringFog.decrypt("", ""), true)) {
                Context context = webView.getContext();
                // Checks once whether the platform getter returns the client that was set
                if (clientCheckPending) {
                    try {
                        clientCheckPending = false;
                        WebView webView2 = new WebView(context);
                        DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new ClientSupportListener());
                        webView2.setWebViewClient(delegatingWebViewClient);
                        clientSupported = delegatingWebViewClient == webView2.getWebViewClient();
                        webView2.destroy();
                    } catch (Throwable throwable) {
                        Logger.logException(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
                    }
                }
                if (clientSupported) {
                    return webView.getWebViewClient();
                }
            }
        }
        initProbes(webView.getContext());
        LookupResult resolveClient = resolveClient(webView, new WebViewClientMatcher(), clientProbe);
        if (resolveClient != null) {
            return (WebViewClient) ((FieldLookupResult) resolveClient).getValue();
        }
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    public static void initProbes(Context context) {
        if (clientEnabled) {
            clientEnabled = false;
            try {
                WebView webView = new WebView(context);
                DelegatingWebViewClient delegatingWebViewClient = new DelegatingWebViewClient(null, new ClientProbeListener());
                webView.setWebViewClient(delegatingWebViewClient);
                LoggingChromeClient loggingChromeClient = new LoggingChromeClient(new ChromeProbeListener());
                webView.setWebChromeClient(loggingChromeClient);
                clientProbe = probeClient(webView, delegatingWebViewClient, new WebViewClientMatcher());
                chromeProbe = probeClient(webView, loggingChromeClient, new WebChromeClientMatcher());
                webView.destroy();
            } catch (Throwable throwable) {
                Logger.logException(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
            }
        }
    }

    public static WebChromeClient createWebChromeClient(WebView webView) {
        if (Build.VERSION.SDK_INT >= 26) {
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
                    WebView webView2 = new WebView(context);
                    LoggingChromeClient loggingChromeClient = new LoggingChromeClient(new ChromeSupportListener());
                    webView2.setWebChromeClient(loggingChromeClient);
                    chromeSupported = loggingChromeClient == webView2.getWebChromeClient();
                    webView2.destroy();
                }
                if (chromeSupported) {
                    return webView.getWebChromeClient();
                }
            }
        }
        initProbes(webView.getContext());
        LookupResult resolveClient = resolveClient(webView, new WebChromeClientMatcher(), chromeProbe);
        if (resolveClient != null) {
            return (WebChromeClient) ((FieldLookupResult) resolveClient).getValue();
        }
        throw new RuntimeException(StringFog.decrypt("", ""));
    }

    // Finds whether the installed client sits directly on the WebView or one level deeper
    public static ProbeResult probeClient(WebView webView, Interceptor interceptor, TypeMatcher matcher) {
        ProbeResult result = new ProbeResult();
        RemoteConfig config = getConfig().remoteConfig;
        JSONArray optJSONArray = config.values.optJSONArray(config.primaryListKey);
        List names = optJSONArray != null ? ConfigParser.toList(optJSONArray) : config.primaryListDefault;
        RemoteConfig config2 = getConfig().remoteConfig;
        LookupResult invokeHandler = invokeHandler(webView, matcher, names, config2.values.optInt(config2.primaryDepthKey, 7));
        if (invokeHandler != null) {
            Object value = ((FieldLookupResult) invokeHandler).getValue();
            if (value == interceptor) {
                result.direct = true;
            } else {
                RemoteConfig config3 = getConfig().remoteConfig;
                JSONArray optJSONArray2 = config3.values.optJSONArray(config3.secondaryListKey);
                List nestedNames = optJSONArray2 != null ? ConfigParser.toList(optJSONArray2) : config3.secondaryListDefault;
                RemoteConfig config4 = getConfig().remoteConfig;
                LookupResult invokeHandler2 = invokeHandler(value, matcher, nestedNames, config4.values.optInt(config4.secondaryDepthKey, 2));
                if (invokeHandler2 != null && ((FieldLookupResult) invokeHandler2).getValue() == interceptor) {
                    result.nested = true;
                }
            }
        }
        return result;
    }

    public static synchronized ConfigHolder getConfig() {
        return ((AdSdkCoreImpl) AdSdkCore.getInstance()).configHolder;
    }

    public static LookupResult invokeHandler(Object obj, TypeMatcher matcher, List list, int i) {
        FieldScanner scanner = ReflectionProvider.getInstance().scanner;
        NameFilter filter = new NameFilter(list);
        ScanRequest request = new ScanRequest();
        request.options.maxResults = -1;
        request.matcher = matcher;
        request.filter = filter;
        request.options.names = list;
        request.options.depth = i;
        request.options.matcherType = matcher.getClass();
        request.options.filterType = NameFilter.class;
        return scanner.find(obj, request);
    }

    public static LookupResult resolveClient(WebView webView, TypeMatcher matcher, ProbeResult probe) {
        try {
            if (probe.direct || probe.nested) {
                RemoteConfig config = getConfig().remoteConfig;
                JSONArray optJSONArray = config.values.optJSONArray(config.primaryListKey);
                List names = optJSONArray != null ? ConfigParser.toList(optJSONArray) : config.primaryListDefault;
                RemoteConfig config2 = getConfig().remoteConfig;
                LookupResult invokeHandler = invokeHandler(webView, matcher, names, config2.values.optInt(config2.primaryDepthKey, 7));
                if (!probe.nested || invokeHandler == null) {
                    return invokeHandler;
                }
                Object value = ((FieldLookupResult) invokeHandler).getValue();
                if (value == null || value.getClass().equals(((FieldLookupResult) invokeHandler).field.getType())) {
                    return invokeHandler;
                }
                RemoteConfig config3 = getConfig().remoteConfig;
                JSONArray optJSONArray2 = config3.values.optJSONArray(config3.secondaryListKey);
                List nestedNames = optJSONArray2 != null ? ConfigParser.toList(optJSONArray2) : config3.secondaryListDefault;
                RemoteConfig config4 = getConfig().remoteConfig;
                return invokeHandler(value, matcher, nestedNames, config4.values.optInt(config4.secondaryDepthKey, 2));
            }
        } catch (Throwable throwable) {
            Logger.logException(LOG_TAG, StringFog.decrypt("", ""), throwable, false);
        }
        return null;
    }
}
