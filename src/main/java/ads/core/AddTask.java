package ads.core;

// Adds a sink to the ones the SingletonHolder hands the root views to.
public final class AddTask extends Task {
    public final SingletonHolder holder;
    public final EventSink sink;

    public AddTask(SingletonHolder holder, EventSink sink) {
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final void execute() {
        if (!holder.sinks.contains(sink)) {
            holder.sinks.add(sink);
        }
    }
}
