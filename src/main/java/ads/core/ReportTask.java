/*
 * Task that processes one tracked ad unit for a listener that has not been handled yet. It queues
 * the unit's load, installs load, show and click handlers on a fresh adapter header map, and
 * queues the unit's status update and registration on background threads. It stops early when the
 * manager is shut down, when there is no registry, or when the unit requires a newer SDK, which
 * queues a VersionMismatchTask instead.
 */
package ads.core;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;

public final class ReportTask extends Task {

    public final AdQualityManager manager;
    public final TrackedAdUnit adUnit;
    public final UnitListener listener;
    public final String placement;
    public final boolean enabled;
    public final Task onFailure;
    public final String extra;
    public final AdapterBase adapter;

    public ReportTask(AdQualityManager manager, TrackedAdUnit adUnit, UnitListener listener, String placement, boolean enabled, Task onFailure, String extra, AdapterBase adapter, Context context) {
        this.manager = manager;
        this.adUnit = adUnit;
        this.listener = listener;
        this.placement = placement;
        this.enabled = enabled;
        this.onFailure = onFailure;
        this.extra = extra;
        this.adapter = adapter;
    }

    @Override
    public final void execute() {
        // Guard: the task skips a null unit, a shut-down manager and any listener already in the
        // handled set, so a listener recorded at the end of an earlier run is not processed again.
        if (!this.manager.shutDown.get() && this.adUnit != null && !AdQualityManager.getHandledListeners(this.manager).contains(this.listener)) {
            UnitRegistry registry = this.manager.registry;
            if (registry != null) {
                TaskExecutor.runInBackground(new LoadUnitTask(registry, this.placement, this.adUnit, this.enabled));
                boolean delayed;
                // The delayed state is read while holding the unit's lock, and that lock is
                // released before onFailure is posted.
                synchronized (this.adUnit) {
                    delayed = this.adUnit.state.isDelayed();
                }
                // When the unit is not delayed, onFailure is posted to the main thread right after
                // its load has been queued.
                if (!delayed) {
                    if (this.onFailure != null) {
                        TaskExecutor.runOnMainThread(this.onFailure);
                    }
                }
                // A null minimum skips the version check; a negative compareVersions result means
                // the running SDK is older than the unit's minimum.
                String minSdkVersion = this.adUnit.getMinSdkVersion();
                // Units that need a newer SDK than the running one are not reported.
                if (minSdkVersion != null && StringUtils.compareVersions(IronSourceAdQuality.getSDKVersion(), minSdkVersion) < 0) {
                    TaskExecutor.runInBackground(new VersionMismatchTask(this));
                    return;
                }
                // The log message is built from the extra string and a marker for the enabled
                // flag, then reported under a tag built by PrefixBuilder.
                String tagSource = StringFog.decrypt("", "");
                StringBuilder sb = new StringBuilder();
                sb.append(StringFog.decrypt("", ""));
                sb.append(this.extra);
                sb.append(StringFog.decrypt("", ""));
                sb.append(this.enabled ? StringFog.decrypt("", "") : StringFog.decrypt("", ""));
                String logTag = PrefixBuilder.build("", "", new StringBuilder(), tagSource);
                ErrorLogger.report(logTag, logTag, sb.toString(), false);
                AdapterBase adapterBase = this.adapter;
                // The new header map is stored on the adapter before the three handlers go in, so
                // lookups by LOAD_KEY, SHOW_KEY and CLICK_KEY find handlers bound to this adapter.
                HashMap headers = adapterBase.createHeaders();
                adapterBase.headers = headers;
                headers.put(AdapterBase.LOAD_KEY, new LoadHandler(adapterBase));
                adapterBase.headers.put(AdapterBase.SHOW_KEY, new ShowHandler(adapterBase));
                adapterBase.headers.put(AdapterBase.CLICK_KEY, new ClickHandler(adapterBase));
                // This check is separate from the delayed check above, so a unit that is both not
                // delayed and ready gets onFailure posted twice.
                if (this.adUnit.isReady()) {
                    if (this.onFailure != null) {
                        TaskExecutor.runOnMainThread(this.onFailure);
                    }
                }
                // The status update, the registration and the handled-listener bookkeeping all
                // happen only while the ErrorReporter is not suspended.
                if (!ErrorReporter.getInstance().isSuspended()) {
                    AdQualityManager owner = this.manager;
                    TrackedAdUnit unit = this.adUnit;
                    // Shutdown and the registry are checked again here, and the PENDING status
                    // update is queued ahead of RegisterUnitTask for the same unit id.
                    if (!owner.shutDown.get()) {
                        String unitId = unit.info.unitId;
                        UnitRegistry ownerRegistry = owner.registry;
                        if (ownerRegistry != null) {
                            TaskExecutor.runInBackground(new UpdateStatusTask(ownerRegistry, unitId, UnitStatus.PENDING));
                            TaskExecutor.runInBackground(new RegisterUnitTask(owner, unit, unitId, this.extra));
                        }
                    }
                    // The listener goes into the handled set only when the manager reports the
                    // unit as not active; otherwise a later ReportTask for the same listener
                    // passes the guard again.
                    if (!this.manager.isUnitActive(this.adUnit.info.unitId)) {
                        AdQualityManager.getHandledListeners(this.manager).add(this.listener);
                    }
                }
            }
        }
    }
}
