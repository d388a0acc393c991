/*
 * Records a unit's info under its id and marks it active in the manager's registry, then sends an
 * event with the id and the extra value.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Enters a reported unit into the manager's registry as active, and sends the registration.
public final class RegisterUnitTask extends Task {
    public final AdQualityManager owner;
    public final TrackedAdUnit unit;
    public final String unitId;
    public final String extra;

    public RegisterUnitTask(AdQualityManager owner, TrackedAdUnit unit, String unitId, String extra) {
        this.owner = owner;
        this.unit = unit;
        this.unitId = unitId;
        this.extra = extra;
    }

    @Override
    public final void execute() {
        UnitRegistry registry = this.owner.registry;
        // Without a registry nothing is stored and no event is sent.
        if (registry != null) {
            // A unit id seen before has its info and status replaced.
            registry.units.put(this.unitId, this.unit.info);
            registry.statuses.put(this.unitId, UnitStatus.ACTIVE);
            ArrayList args = new ArrayList();
            args.add(this.unitId);
            args.add(this.extra);
            this.owner.sendEvent(StringFog.decrypt("", ""), args);
        }
    }
}
