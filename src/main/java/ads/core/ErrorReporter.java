/*
 * Lazily creates one shared instance and keeps a paused flag guarded by that instance's lock;
 * isSuspended reads the flag and reset clears it. The static logError and report overloads all
 * write the message and throwable to the Android log at error priority.
 */
package ads.core;

import android.util.Log;

// Logs errors, and holds whether reporting is paused.
public final class ErrorReporter {
    public static ErrorReporter instance;
    public boolean paused;

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    public final synchronized boolean isSuspended() {
        return paused;
    }

    /**
     * Synchronized like isSuspended, so a reader on another thread sees the cleared flag.
     */
    public final synchronized void reset() {
        paused = false;
    }

    public static void logError(String tag, String message, Throwable error, boolean send) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Throwable error, boolean send) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Throwable error, Boolean send) {
        Log.e(tag, message, error);
    }

    public static void report(String tag, String message, Throwable error, boolean send, boolean persist, boolean fatal) {
        Log.e(tag, message, error);
    }
}
