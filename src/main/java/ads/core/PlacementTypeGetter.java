/*
 * Function that returns getPlacementType() from the FairBid ImpressionData in the first argument
 * slot. Any other type there throws ClassCastException.
 */
package ads.core;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.ArrayList;

public final class PlacementTypeGetter implements Function {
   public final AdTypeHost provider;

   public PlacementTypeGetter(AdTypeHost provider) {
      this.provider = provider;
   }

   @Override
   public final Object invoke(ArrayList args, ParamWrapper params) {
      ImpressionData data = (ImpressionData)args.get(0);
      return data.getPlacementType();
   }
}
