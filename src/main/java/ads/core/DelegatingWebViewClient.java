/*
 * Wraps two WebViewClient instances so that each callback overridden here reaches both of them.
 * primaryClient is called first inside a try that logs any Throwable and discards its result.
 * fallbackClient is then called and decides any return value, and in most callbacks the base
 * WebViewClient behaviour runs when fallbackClient is null. URL override works differently: a true
 * answer from primaryClient wins and is passed down to a nested DelegatingWebViewClient. intercept
 * answers two name lookups with the wrapped clients and hands any other name to a ServiceCall.
 */
package ads.core;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class DelegatingWebViewClient extends WebViewClient implements ServiceResolver, Interceptor {

  public static final String TAG = StringFog.decrypt("", "");
  public static final String PRIMARY_CLIENT_KEY = StringFog.decrypt("", "");
  public static final String SECONDARY_CLIENT_KEY = StringFog.decrypt("", "");
  public final WebViewClient fallbackClient;
  /**
   * Never checked for null. If it is null, each call on it throws inside a try and is logged, so
   * only fallbackClient takes effect.
   */
  public final WebViewClient primaryClient;

  /**
   * The first argument is stored in fallbackClient, whose results are returned, and the second in
   * primaryClient, which is called first and whose results are ignored.
   */
  public DelegatingWebViewClient(WebViewClient primary, WebViewClient fallback) {
    fallbackClient = primary;
    primaryClient = fallback;
  }

  @Override
  public final Object intercept(
      CallContext context,
      String name,
      ArrayList args,
      ParamWrapper wrapper,
      EvalContext ctx) {

    try {
      // The hash comparisons are only a quick pre-check. name.equals must still match, so a
      // different string that happens to share the hash ends with index -1.
      int hashCode = name.hashCode();
      int index;
      if (hashCode != 368095040) {
        if (hashCode == 381550901 && name.equals(PRIMARY_CLIENT_KEY)) {
          index = 0;
        } else {
          index = -1;
        }
      } else if (name.equals(SECONDARY_CLIENT_KEY)) {
        index = 1;
      } else {
        index = -1;
      }

      if (index == 0) {
        return fallbackClient;
      }
      if (index == 1) {
        return primaryClient;
      }
      new ServiceCall(context, ctx, TAG, name).run(context.getContext());
    } catch (Exception e) {
      ErrorReporter.report(
          context.getContext(),
          ReportMessage.build("", "", DetailMessage.build("", "", new StringBuilder(), name)),
          e,
          null);
    }
    return null;
  }

  /**
   * If the override is wanted, it is pushed into a nested DelegatingWebViewClient held as
   * fallbackClient, and true is returned without asking fallbackClient for its own answer.
   * Otherwise fallbackClient decides, and if it is null the base class decides.
   */
  public final boolean overrideRequest(WebView view, WebResourceRequest request, boolean override) {
    try {
      // primaryClient is evaluated before override, so it runs even when override is already true.
      // If it throws, override is never checked and control falls through to fallbackClient.
      if (primaryClient.shouldOverrideUrlLoading(view, request) || override) {
        if (fallbackClient instanceof DelegatingWebViewClient) {
          ((DelegatingWebViewClient) fallbackClient).overrideRequest(view, request, true);
        }
        return true;
      }
    } catch (Throwable e) {
      ErrorLog.logError(DelegatingWebViewClient.TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      try {
        // If fallbackClient throws here, the error is logged and the base class answer is returned
        // instead.
        return fallbackClient.shouldOverrideUrlLoading(view, request);
      } catch (Throwable e) {
        ErrorLog.logError(DelegatingWebViewClient.TAG, StringFog.decrypt("", ""), e, false);
      }
    }

    return super.shouldOverrideUrlLoading(view, request);
  }

  /**
   * The same decision flow as overrideRequest, for the String URL form of the callback.
   */
  public final boolean overrideUrl(WebView view, String url, boolean override) {
    try {
      if (primaryClient.shouldOverrideUrlLoading(view, url) || override) {
        if (fallbackClient instanceof DelegatingWebViewClient) {
          ((DelegatingWebViewClient) fallbackClient).overrideUrl(view, url, true);
        }
        return true;
      }
    } catch (Throwable e) {
      ErrorLog.logError(DelegatingWebViewClient.TAG, StringFog.decrypt("", ""), e, false);
    }

    // A fallbackClient whose class is exactly WebViewClient is skipped and the base class is asked
    // directly; subclasses of WebViewClient are still called. overrideRequest does not make this
    // check.
    if (fallbackClient != null && !fallbackClient.getClass().equals(WebViewClient.class)) {
      try {
        return fallbackClient.shouldOverrideUrlLoading(view, url);
      } catch (Throwable e) {
        ErrorLog.logError(DelegatingWebViewClient.TAG, StringFog.decrypt("", ""), e, false);
      }
    }

    return super.shouldOverrideUrlLoading(view, url);
  }

  @Override
  public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    try {
      primaryClient.doUpdateVisitedHistory(view, url, isReload);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    if (fallbackClient != null) {
      fallbackClient.doUpdateVisitedHistory(view, url, isReload);
    } else {
      super.doUpdateVisitedHistory(view, url, isReload);
    }
  }

  @Override
  public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
    try {
      primaryClient.onFormResubmission(view, dontResend, resend);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    // Only an Error from fallbackClient or the base class is caught here; a RuntimeException still
    // propagates.
    try {
      if (fallbackClient != null) {
        fallbackClient.onFormResubmission(view, dontResend, resend);
      } else {
        super.onFormResubmission(view, dontResend, resend);
      }
    } catch (Error e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
  }

  @Override
  public final void onLoadResource(WebView view, String url) {
    try {
      primaryClient.onLoadResource(view, url);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    if (fallbackClient != null) {
      fallbackClient.onLoadResource(view, url);
    } else {
      super.onLoadResource(view, url);
    }
  }

  @Override
  public final void onPageCommitVisible(WebView view, String url) {
    try {
      primaryClient.onPageCommitVisible(view, url);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    if (fallbackClient != null) {
      fallbackClient.onPageCommitVisible(view, url);
    } else {
      super.onPageCommitVisible(view, url);
    }
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    try {
      primaryClient.onPageFinished(view, url);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    if (fallbackClient != null) {
      fallbackClient.onPageFinished(view, url);
    } else {
      super.onPageFinished(view, url);
    }
  }

  @Override
  public final void onPageStarted(WebView view, String url, Bitmap bitmap) {
    try {
      primaryClient.onPageStarted(view, url, bitmap);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    if (fallbackClient != null) {
      fallbackClient.onPageStarted(view, url, bitmap);
    } else {
      super.onPageStarted(view, url, bitmap);
    }
  }

  @Override
  public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    try {
      primaryClient.onReceivedClientCertRequest(view, request);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    // Both halves are guarded here: any Throwable from fallbackClient or from the base class is
    // logged as well.
    try {
      if (fallbackClient != null) {
        fallbackClient.onReceivedClientCertRequest(view, request);
      } else {
        super.onReceivedClientCertRequest(view, request);
      }
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
  }

  @Override
  public final void onReceivedError(WebView view, int error, String description, String failingUrl) {
    try {
      primaryClient.onReceivedError(view, error, description, failingUrl);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }
    if (fallbackClient != null) {
      fallbackClient.onReceivedError(view, error, description, failingUrl);
    } else {
      super.onReceivedError(view, error, description, failingUrl);
    }
  }

  @Override
  public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
    try {
      primaryClient.onReceivedHttpAuthRequest(view, handler, host, realm);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onReceivedHttpAuthRequest(view, handler, host, realm);
    } else {
      super.onReceivedHttpAuthRequest(view, handler, host, realm);
    }
  }

  @Override
  public final void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    try {
      primaryClient.onReceivedHttpError(view, request, errorResponse);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onReceivedHttpError(view, request, errorResponse);
    } else {
      super.onReceivedHttpError(view, request, errorResponse);
    }
  }

  @Override
  public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    try {
      primaryClient.onReceivedLoginRequest(view, realm, account, args);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onReceivedLoginRequest(view, realm, account, args);
    } else {
      super.onReceivedLoginRequest(view, realm, account, args);
    }
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    try {
      primaryClient.onReceivedSslError(view, handler, error);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onReceivedSslError(view, handler, error);
    } else {
      super.onReceivedSslError(view, handler, error);
    }
  }

  @Override
  public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    try {
      primaryClient.onRenderProcessGone(view, detail);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    return fallbackClient != null ? fallbackClient.onRenderProcessGone(view, detail) : true;
  }

  @Override
  public final void onScaleChanged(WebView view, float oldScale, float newScale) {
    try {
      primaryClient.onScaleChanged(view, oldScale, newScale);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onScaleChanged(view, oldScale, newScale);
    } else {
      super.onScaleChanged(view, oldScale, newScale);
    }
  }

  @Override
  public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
    try {
      primaryClient.onTooManyRedirects(view, cancelMsg, continueMsg);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onTooManyRedirects(view, cancelMsg, continueMsg);
    } else {
      super.onTooManyRedirects(view, cancelMsg, continueMsg);
    }
  }

  @Override
  public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    try {
      primaryClient.onUnhandledKeyEvent(view, event);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onUnhandledKeyEvent(view, event);
    } else {
      super.onUnhandledKeyEvent(view, event);
    }
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
    try {
      primaryClient.shouldInterceptRequest(view, url);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    return (fallbackClient != null)
        ? fallbackClient.shouldInterceptRequest(view, url)
        : super.shouldInterceptRequest(view, url);
  }

  @Override
  public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    try {
      primaryClient.shouldOverrideKeyEvent(view, event);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    return (fallbackClient != null)
        ? fallbackClient.shouldOverrideKeyEvent(view, event)
        : super.shouldOverrideKeyEvent(view, event);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    return overrideUrl(view, url, false);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return overrideRequest(view, request, false);
  }

  @Override
  public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    try {
      primaryClient.onReceivedError(view, request, error);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    if (fallbackClient != null) {
      fallbackClient.onReceivedError(view, request, error);
    } else {
      super.onReceivedError(view, request, error);
    }
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(
      WebView view, WebResourceRequest request) {
    try {
      primaryClient.shouldInterceptRequest(view, request);
    } catch (Throwable e) {
      ErrorLog.logError(TAG, StringFog.decrypt("", ""), e, false);
    }

    return (fallbackClient != null)
        ? fallbackClient.shouldInterceptRequest(view, request)
        : super.shouldInterceptRequest(view, request);
  }
}
