package ads.core;

// A wrapper around a network's object that hands back the wrapped one.
public interface DelegateHolder {
    Object getDelegate();
}
