package ads.core;

// Takes a sink off the ones the SingletonHolder hands the root views to.
public final class RemoveTask extends Task {
    public final SingletonHolder holder;
    public final EventSink sink;

    public RemoveTask(SingletonHolder holder, EventSink sink) {
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final void execute() {
        holder.sinks.remove(sink);
    }
}
