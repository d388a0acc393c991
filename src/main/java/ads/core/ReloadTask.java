package ads.core;

import java.util.ArrayList;

/**
 * Task that hands a new empty list to the worker's listener through deliver.
 */
public final class ReloadTask extends Task {
    public final Worker worker;

    public ReloadTask(Worker worker) {
        this.worker = worker;
    }

    @Override
    public final void execute() {
        this.worker.listener.deliver(new ArrayList());
    }
}
