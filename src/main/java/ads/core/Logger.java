/*
 * Static helpers that write to the Android log: info at info level, log at debug, logMessage at
 * warning, and logException, reportError and logError at error level. logMessage and the three
 * error-level helpers pass the throwable, so its stack trace is logged with the message.
 */
package ads.core;

import android.util.Log;

public abstract class Logger {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logMessage(String tag, String message, Throwable error, boolean report) {
        Log.w(tag, message, error);
    }

    public static void logException(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    public static void reportError(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error, boolean report, boolean send, boolean fatal) {
        Log.e(tag, message, error);
    }
}
