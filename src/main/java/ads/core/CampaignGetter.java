/*
 * Handler that takes an Advertisement as its first argument and returns its campaign, without
 * using the wrapper or the held adapter.
 */
package ads.core;

import com.vungle.warren.model.Advertisement;

import java.util.ArrayList;

public final class CampaignGetter implements InvocableHandler {

   public final VungleAdapter source;


   public CampaignGetter(VungleAdapter source) {
      this.source = source;
   }

   @Override
   public Object invoke(ArrayList arguments, ParamWrapper wrapper) {
      // The first argument is cast directly, so an empty list or a non-Advertisement value throws
      // instead of returning null.
      Advertisement advertisement = (Advertisement)arguments.get(0);
      return advertisement.getCampaign();
   }
}
