/*
 * Builds one NetworkChecker from the given context at construction and keeps it as a final field
 * for the session.
 */
package ads.core;

import android.content.Context;

// Holds the session's network checker.
public final class ConnectivityHolder {
    public final NetworkChecker checker;

    public ConnectivityHolder(Context context) {
        this.checker = new NetworkChecker(context);
    }
}
