package ads.core;

// Builds the state that SettingsRouter hands on when it is built.
public final class ResolverBuilder {
    public final StateNode state = new StateNode();
}
