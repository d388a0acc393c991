/*
 * A TypeMatcher that accepts any WebChromeClient or subclass; null never matches, since instanceof
 * is false for it.
 */
package ads.core;

import android.webkit.WebChromeClient;

// Matches a WebView's chrome client.
public final class WebChromeClientMatcher extends TypeMatcher {
    @Override
    public final boolean matches(Object value) {
        return value instanceof WebChromeClient;
    }
}
