package ads.core;

import android.util.Log;

public abstract class ErrorReporter2 {
    public static void report(String tag, String message, Throwable error, Boolean send) {
        Log.e(tag, message, error);
    }
}
