package ads.core;

import android.webkit.WebViewClient;

// The listener of the WebView client that WebViewClientFactory sets on a WebView of its own to probe the platform.
public final class ClientProbeListener extends WebViewClient {
}
