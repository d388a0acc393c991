/*
 * Holds an ad unit's id, fixed at construction.
 */
package ads.core;

public final class UnitEntry {
    public final String unitId;

    public UnitEntry(String unitId) {
        this.unitId = unitId;
    }
}
