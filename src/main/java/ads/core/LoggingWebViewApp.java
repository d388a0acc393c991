/*
 * Stands in for a Unity Ads WebViewApp. Each override first reports the call to CallTracker,
 * passing itself, the ParamWrapper source, a method label and the call's arguments, and then
 * forwards to the wrapped delegate. With a null delegate, getters return null, 0 or false, and
 * void methods only record the call. getDelegate, from DelegateHolder, exposes the wrapped
 * instance.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.configuration.ErrorState;
import com.unity3d.services.core.webview.WebView;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.NativeCallback;

import java.lang.reflect.Method;
import java.util.Arrays;

public final class LoggingWebViewApp extends WebViewApp implements DelegateHolder {
   /**
    * May be null; every forwarding method checks it before use.
    */
   public final WebViewApp delegate;
   public final CallTracker tracker;
   public final ParamWrapper source;

   /**
    * All three references are stored as given. Nothing is forwarded or tracked during
    * construction.
    */
   public LoggingWebViewApp(CallTracker tracker, WebViewApp delegate, ParamWrapper source) {
      this.tracker = tracker;
      this.delegate = delegate;
      this.source = source;
   }

   @Override
   public final Object getDelegate() {
      return this.delegate;
   }

   @Override
   public final void addCallback(NativeCallback callback) {
      // Tracking comes before forwarding, so the call is recorded even when there is no delegate
      // or the delegate throws.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), callback);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.addCallback(callback);
      }

   }

   @Override
   public final NativeCallback getCallback(String name) {
      // The name is forwarded unchanged, including null.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), name);
      WebViewApp target = this.delegate;
      Object callback;
      if (target != null) {
         callback = target.getCallback(name);
      } else {
         callback = null;
      }

      // With no delegate, the cast of null returns null.
      return (NativeCallback)callback;
   }

   @Override
   public final Configuration getConfiguration() {
      // Argument-free calls pass only the label to the tracker.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      Object configuration;
      if (target != null) {
         configuration = target.getConfiguration();
      } else {
         configuration = null;
      }

      return (Configuration)configuration;
   }

   @Override
   public final ErrorState getErrorStateFromWebAppCode() {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      Object state;
      if (target != null) {
         state = target.getErrorStateFromWebAppCode();
      } else {
         state = null;
      }

      return (ErrorState)state;
   }

   @Override
   public final int getWebAppFailureCode() {
      // Same pattern as above: record first, then forward.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      int code;
      if (target != null) {
         code = target.getWebAppFailureCode();
      } else {
         // The fallback 0 cannot be told apart from a real failure code 0 returned by a delegate.
         code = 0;
      }

      return code;
   }

   @Override
   public final String getWebAppFailureMessage() {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      String message;
      if (target != null) {
         message = target.getWebAppFailureMessage();
      } else {
         message = null;
      }

      return message;
   }

   @Override
   public final WebView getWebView() {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      Object webView;
      if (target != null) {
         webView = target.getWebView();
      } else {
         webView = null;
      }

      return (WebView)webView;
   }

   @Override
   public final boolean invokeCallback(Invocation invocation) {
      // The invocation object goes to the tracker and the delegate as the same reference.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), invocation);
      WebViewApp target = this.delegate;
      boolean result;
      if (target != null) {
         result = target.invokeCallback(invocation);
      } else {
         // false when there is no delegate, so callers see the callback as not invoked.
         result = false;
      }

      return result;
   }

   @Override
   public final boolean invokeMethod(String className, String methodName, Method callback, Object... params) {
      // Arrays.asList gives the tracker a list view over the same varargs array; a null array
      // makes it throw NullPointerException before anything is forwarded.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), className, methodName, callback, Arrays.asList(params));
      WebViewApp target = this.delegate;
      boolean result;
      if (target != null) {
         // The delegate receives the original array, not the list view.
         result = target.invokeMethod(className, methodName, callback, params);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean isWebAppInitialized() {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      boolean initialized;
      if (target != null) {
         initialized = target.isWebAppInitialized();
      } else {
         // Reports uninitialized whenever there is no delegate.
         initialized = false;
      }

      return initialized;
   }

   @Override
   public final boolean isWebAppLoaded() {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      boolean loaded;
      if (target != null) {
         loaded = target.isWebAppLoaded();
      } else {
         // Reports not loaded whenever there is no delegate.
         loaded = false;
      }

      return loaded;
   }

   @Override
   public final void removeCallback(NativeCallback callback) {
      // The callback is recorded even when no delegate exists to remove it from.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), callback);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.removeCallback(callback);
      }

   }

   @Override
   public final void resetWebViewAppInitialization() {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""));
      WebViewApp target = this.delegate;
      if (target != null) {
         target.resetWebViewAppInitialization();
      }

   }

   @Override
   public final boolean sendEvent(Enum eventCategory, Enum eventId, Object... params) {
      // The label is read into a local first; tracking and forwarding follow the same order as the
      // other methods.
      String label = StringFog.decrypt("", "");
      // The two enums go to the tracker as separate arguments, followed by the params list.
      this.tracker.trackCall(this, this.source, label, eventCategory, eventId, Arrays.asList(params));
      WebViewApp target = this.delegate;
      boolean result;
      if (target != null) {
         result = target.sendEvent(eventCategory, eventId, params);
      } else {
         // With no delegate, the event is reported as not sent.
         result = false;
      }

      return result;
   }

   @Override
   public final void setConfiguration(Configuration configuration) {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), configuration);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.setConfiguration(configuration);
      }

   }

   @Override
   public final void setWebAppFailureCode(int code) {
      // The int is autoboxed for the tracker's argument list.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), code);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.setWebAppFailureCode(code);
      }

   }

   @Override
   public final void setWebAppFailureMessage(String message) {
      // The message is forwarded unchanged, including null.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), message);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.setWebAppFailureMessage(message);
      }

   }

   @Override
   public final void setWebAppInitialized(boolean initialized) {
      // The boolean is autoboxed for tracking; the delegate gets the primitive.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), initialized);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.setWebAppInitialized(initialized);
      }

   }

   @Override
   public final void setWebAppLoaded(boolean loaded) {
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), loaded);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.setWebAppLoaded(loaded);
      }

   }

   @Override
   public final void setWebView(WebView webView) {
      // The tracker sees the WebView reference before the delegate stores it.
      this.tracker.trackCall(this, this.source, StringFog.decrypt("", ""), webView);
      WebViewApp target = this.delegate;
      if (target != null) {
         target.setWebView(webView);
      }

   }
}
