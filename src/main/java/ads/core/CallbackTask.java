/*
 * Deferred task that passes its stored handler, ad unit id and listener list to
 * ViewNode.notifyCallbacks. The two flags are always true and false.
 */
package ads.core;

import java.util.List;

public final class CallbackTask extends AbstractTask {
   public final String adUnitId;
   public final List listeners;
   public final ViewNode handler;

   public CallbackTask(ViewNode handler, String adUnitId, List listeners) {
      this.handler = handler;
      this.adUnitId = adUnitId;
      this.listeners = listeners;
   }

   @Override
   public final void execute() {
      ViewNode.notifyCallbacks(this.handler, this.adUnitId, true, false, this.listeners);
   }
}
