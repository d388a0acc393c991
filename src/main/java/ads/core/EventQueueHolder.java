package ads.core;

public class EventQueueHolder {
    public final EventQueue queue;

    public EventQueueHolder(EventQueue queue) {
        this.queue = queue;
    }
}
