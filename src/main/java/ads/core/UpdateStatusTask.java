/*
 * A Task that records one unit's status in the registry's statuses map, keyed by unit id.
 */
package ads.core;

public final class UpdateStatusTask extends Task {
    public final UnitRegistry registry;
    public final String unitId;
    public final UnitStatus status;

    public UpdateStatusTask(UnitRegistry registry, String unitId, UnitStatus status) {
        this.registry = registry;
        this.unitId = unitId;
        this.status = status;
    }

    @Override
    public final void execute() {
        // A later status for the same id replaces the earlier one.
        this.registry.statuses.put(this.unitId, this.status);
    }
}
