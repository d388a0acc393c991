package ads.core;

// A unit of work: execute() does it, run() lets a Handler or an Executor take it.
public abstract class Task implements Command, Action {
    public abstract void execute();

    @Override
    public void run() {
        execute();
    }
}
