/*
 * Appends a name to an event queue's entries under the queue's lock, then marks the queue pending
 * outside the lock.
 */
package ads.core;

public final class QueueEntryTask extends Task {
    public final EventQueue queue;
    public final String name;

    public QueueEntryTask(EventQueue queue, String name) {
        this.queue = queue;
        this.name = name;
    }

    @Override
    public final void execute() {
        synchronized (this.queue) {
            this.queue.entries.add(this.name);
        }
        this.queue.pending = true;
    }
}
