/*
 * A TypeMatcher that accepts any WebViewClient or subclass; null never matches.
 */
package ads.core;

import android.webkit.WebViewClient;

// Matches a WebView's client.
public final class WebViewClientMatcher extends TypeMatcher {
    @Override
    public final boolean matches(Object value) {
        return value instanceof WebViewClient;
    }
}
