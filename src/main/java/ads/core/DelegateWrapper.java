/*
 * Chartboost delegate subclass that holds another delegate together with a callback and its parent
 * host. Through DelegateHolder, getDelegate returns the held delegate rather than this wrapper.
 */
package ads.core;

import com.chartboost.sdk.ChartboostDelegate;

public final class DelegateWrapper extends ChartboostDelegate
        implements DelegateHolder {
    public final ChartboostDelegate delegate;
    public final ParamWrapper callback;
    public final ChartboostHost parent;

    public DelegateWrapper(ChartboostHost parent, ChartboostDelegate delegate, ParamWrapper callback) {
        this.parent = parent;
        this.delegate = delegate;
        this.callback = callback;
    }

    @Override
    public final Object getDelegate() {
        return delegate;
    }
}
