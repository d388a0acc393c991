/*
 * Checks why SDK initialization has not finished and reports one init error. NO_NETWORK_CONNECTION
 * is reported when offline; CONFIG_LOAD_TIMEOUT is reported when online but the config is still
 * not loaded; nothing is reported otherwise.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class NetworkCheckTask extends BaseTask {
   public final SdkSession owner;

   public NetworkCheckTask(SdkSession owner) {
      this.owner = owner;
   }

   @Override
   public final void execute() {
      SdkSession session = this.owner;
      ConnectivityHolder connectivity;
      // Only reading the field is locked; the connectivity check itself runs outside the session
      // lock, and a null holder throws NullPointerException.
      synchronized (session) {
         connectivity = session.connectivity;
      }
      if (!connectivity.checker.isConnected()) {
         EventManager eventManager = this.owner.components.core.eventManager;
         ISAdQualityInitError error = ISAdQualityInitError.NO_NETWORK_CONNECTION;
         String message = StringFog.decrypt("", "");
         EventManager.reportInitError(eventManager.initListener, error, message);
      } else {
         // Only reached when connected, so offline sessions never also get the timeout error.
         if (!this.owner.isConfigLoaded()) {
            EventManager eventManager = this.owner.components.core.eventManager;
            ISAdQualityInitError error = ISAdQualityInitError.CONFIG_LOAD_TIMEOUT;
            String message = StringFog.decrypt("", "");
            EventManager.reportInitError(eventManager.initListener, error, message);
         }

      }
   }
}
