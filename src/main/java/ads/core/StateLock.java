package ads.core;

import java.util.ArrayList;

// Guards the start of the config fetches: a fetch asked before the start waits in pendingTasks.
public final class StateLock {
    public boolean started;
    public final ArrayList pendingTasks = new ArrayList();

    public final synchronized boolean isReady() {
        return started;
    }
}
