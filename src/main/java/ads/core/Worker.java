/*
 * Keeps a DeliveryListener given at construction.
 */
package ads.core;

public final class Worker {
    public final DeliveryListener listener;

    public Worker(DeliveryListener listener) {
        this.listener = listener;
    }
}
