package ads.core;

// Tells the registering app's listener that its unit entered the registry.
public final class RegisterCallbackTask extends Task {
    public final RegisterTask owner;
    public final String key;

    public RegisterCallbackTask(RegisterTask owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void execute() {
        UnitListener listener = this.owner.listener;
        if (listener != null) {
            listener.onRegistered(this.key);
        }
    }
}
