/*
 * Runnable that defers two bridge calls. It attaches web views for the target, then reports on the
 * first argument as a WebView together with the payload.
 */
package ads.core;

import android.webkit.WebView;

import java.util.ArrayList;

import org.json.JSONObject;

public final class EventDispatchTask implements Runnable {
   public final BridgeHost bridge;
   public final Object target;
   public final ArrayList args;
   public final JSONObject payload;

   public EventDispatchTask(BridgeHost bridge, Object target, ArrayList args, JSONObject payload) {
      this.bridge = bridge;
      this.target = target;
      this.args = args;
      this.payload = payload;
   }

   @Override
   public final void run() {
      // Attaching runs before reporting, so the report sees the web views already attached.
      this.bridge.attachWebViews(this.target, this.args);
      // args.get(0) must be a WebView; otherwise the cast throws ClassCastException.
      this.bridge.reportWebView(this.payload, (WebView)this.args.get(0), this.target);
   }
}
