/*
 * Installs a caller-supplied delegate on the Chartboost SDK through the Function interface: invoke
 * casts the first argument to ChartboostDelegate, passes it to the static setDelegate, and returns
 * null.
 */
package ads.core;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateSetter implements Function {

    public final ChartboostHost owner;

    public ChartboostDelegateSetter(ChartboostHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        ChartboostDelegate delegate = (ChartboostDelegate) args.get(0);
        Chartboost.setDelegate(delegate);
        return null;
    }

}
