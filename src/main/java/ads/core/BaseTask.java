package ads.core;

// A task whose subclasses write their work either as run() or as execute().
public abstract class BaseTask extends Task {
    @Override
    public void execute() {
        run();
    }
}
