package ads.core;

import java.util.ArrayList;

// Guards the start of the config fetches: a fetch asked before the start waits in pendingTasks.
public final class StateLock {
    public boolean started;
    public final ArrayList pendingTasks = new ArrayList();

    // Marks the start, and hands back the fetches that waited for it
    public final synchronized ArrayList start() {
        started = true;
        ArrayList tasks = new ArrayList(pendingTasks);
        pendingTasks.clear();
        return tasks;
    }

    public final synchronized boolean isReady() {
        return started;
    }
}
