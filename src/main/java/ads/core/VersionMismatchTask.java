package ads.core;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

// Logs that a reported unit needs a newer SDK version than the running one.
public final class VersionMismatchTask extends Task {
    public final ReportTask owner;

    public VersionMismatchTask(ReportTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        ErrorLogger.logError(AdQualityManager.TAG, StringFog.decrypt("", "") + this.owner.adUnit.info.unitId
                + StringFog.decrypt("", "") + this.owner.adUnit.getMinSdkVersion()
                + StringFog.decrypt("", "") + IronSourceAdQuality.getSDKVersion());
    }
}
