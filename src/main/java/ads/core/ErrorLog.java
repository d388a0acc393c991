/*
 * Writes an error message and its throwable to the Android log at error priority.
 */
package ads.core;

import android.util.Log;

public abstract class ErrorLog {
    public static void logError(String tag, String message, Throwable error, boolean send) {
        Log.e(tag, message, error);
    }
}
