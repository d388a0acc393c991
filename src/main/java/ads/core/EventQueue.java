package ads.core;

import java.util.ArrayList;

// The names of the events queued since the last flush, and whether a flush is pending.
public final class EventQueue {
    public final AdQualityManager manager;
    public final ArrayList entries = new ArrayList();
    public volatile boolean pending;

    public EventQueue(AdQualityManager manager) {
        this.manager = manager;
    }
}
