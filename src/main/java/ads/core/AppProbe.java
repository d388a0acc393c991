package ads.core;

import android.content.Context;

import java.util.ArrayList;

// Whether the app came from no installer, i.e. was side-loaded (code 51); the details name the installer.
public final class AppProbe implements Probe {
    public final Context context;

    public AppProbe(Context context) {
        this.context = context;
    }

    @Override
    public final ProbeResult run() {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        ArrayList codes = new ArrayList();
        if (installer == null) {
            codes.add(51);
        }
        return new ProbeResult(installer == null, codes, null, installer);
    }

    @Override
    public final String getName() {
        return getClass().getSimpleName();
    }
}
