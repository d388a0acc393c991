/*
 * Wraps whatever delegate Chartboost currently holds: invoke reads it with getDelegate, builds a
 * DelegateWrapper around it with the owner and the ParamWrapper, sets that back as the delegate,
 * and returns null.
 */
package ads.core;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;

import java.util.ArrayList;

public final class ChartboostDelegateWrapper implements Function {

    public final ChartboostHost owner;

    public ChartboostDelegateWrapper(ChartboostHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper wrapper) {
        Chartboost.setDelegate(
                new DelegateWrapper(owner, (ChartboostDelegate) (Object) Chartboost.getDelegate(), wrapper)
        );
        return null;
    }

}
