/*
 * Task that acts only when the holder's queue is marked pending. It then sends one event with an
 * empty argument list through the queue's AdQualityManager and clears the flag, so a repeat run
 * sends nothing until pending is set again.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class FlushTask extends Task {
    public final EventQueueHolder owner;

    public FlushTask(EventQueueHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void execute() {
        EventQueue queue = this.owner.queue;
        if (queue.pending) {
            AdQualityManager manager = queue.manager;
            manager.sendEvent(StringFog.decrypt("", ""), new ArrayList());
            this.owner.queue.pending = false;
        }
    }
}
