/*
 * Handler that returns the last URL of the TJSplitWebView passed as its first argument; invoke
 * does not use the held TapjoyAdapter.
 */
package ads.core;

import com.tapjoy.TJSplitWebView;

import java.util.ArrayList;

public final class WebViewUrlFunction implements InvocableHandler {

   public final TapjoyAdapter source;


   public WebViewUrlFunction(TapjoyAdapter source) {
      this.source = source;
   }

   @Override
   public Object invoke(ArrayList arguments, ParamWrapper wrapper) {
      TJSplitWebView view = (TJSplitWebView)arguments.get(0);
      return view.getLastUrl();
   }
}
