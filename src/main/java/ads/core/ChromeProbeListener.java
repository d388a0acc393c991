package ads.core;

import android.webkit.WebChromeClient;

// The chrome client that WebViewClientFactory wraps and sets on a WebView of its own to probe the platform.
public final class ChromeProbeListener extends WebChromeClient {
}
