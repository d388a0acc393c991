/*
 * Task that, when executed, posts a FlagResetTask built from the owner's host holder through
 * MainThreadExecutor.
 */
package ads.core;

public final class DispatchTask extends Task {
    public final TaskOwner owner;

    public DispatchTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        SingletonHolder holder = owner.host.holder;
        MainThreadExecutor.post(new FlagResetTask(holder));
    }
}
