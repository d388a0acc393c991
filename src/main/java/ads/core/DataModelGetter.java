/*
 * Function that returns getDataModel() from the InMobi AdContainer in the first argument slot. Any
 * other type there throws ClassCastException.
 */
package ads.core;

import com.inmobi.ads.AdContainer;

import java.util.ArrayList;

public final class DataModelGetter implements Function {
   public final InMobiHost host;

   public DataModelGetter(InMobiHost host) {
      this.host = host;
   }

   @Override
   public final Object invoke(ArrayList args, ParamWrapper params) {
      AdContainer container = (AdContainer)args.get(0);
      return container.getDataModel();
   }
}
