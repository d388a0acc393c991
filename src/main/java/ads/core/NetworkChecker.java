/*
 * Answers whether the device has a connected active network, asking the connectivity service anew
 * on each call.
 */
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Whether the device has a connected network.
public final class NetworkChecker {
    public final Context context;

    public NetworkChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    public final boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service or no active network both yield false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
