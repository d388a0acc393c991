package ads.core;

// What a script chose to hook: the class resolver and the script function to call.
public final class StateNode {
    public ClassTarget resolver;
    public Dispatcher dispatcher;
}
