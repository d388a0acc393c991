/*
 * States of an ad unit; only DELAYED answers true to isDelayed.
 */
package ads.core;

public enum UnitStatus {
    PENDING,
    ACTIVE,
    DELAYED,
    READY;

    public final boolean isDelayed() {
        return this == DELAYED;
    }
}
