/*
 * Holds a connected flag that starts true and a list of waiting actions; checkState asks
 * ConnectivityManager for the active network.
 */
package ads.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

// Holds the requests that wait for the network, and whether the network is up.
public final class SyncLock {
    public static final String tag = StringFog.decrypt("", "");

    public final ArrayList pendingActions = new ArrayList();
    public boolean connected = true;

    /**
     * The lock argument is not read; the result is false with no active network, true only when
     * that network is connected.
     */
    public static boolean checkState(SyncLock lock, Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
