/*
 * When executed, stores the captured ad unit in the registry's loaded collection under its
 * placement name, on whatever thread runs the task.
 */
package ads.core;

// Loads a unit into the registry under its placement.
public final class LoadUnitTask extends Task {
    public final UnitRegistry registry;
    public final String placement;
    public final TrackedAdUnit adUnit;
    public final boolean enabled;

    public LoadUnitTask(UnitRegistry registry, String placement, TrackedAdUnit adUnit, boolean enabled) {
        this.registry = registry;
        this.placement = placement;
        this.adUnit = adUnit;
        this.enabled = enabled;
    }

    @Override
    public final void execute() {
        // The placement is the key, so a later unit for the same placement takes the place of the
        // earlier one.
        this.registry.loaded.put(this.placement, this.adUnit);
    }
}
