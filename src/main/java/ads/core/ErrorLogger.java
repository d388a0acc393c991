/*
 * Static helpers that write to the Android log at debug, warning, error and info levels; report
 * and logJson put subTag directly before the message.
 */
package ads.core;

import android.util.Log;

import org.json.JSONObject;

public abstract class ErrorLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void report(String tag, String subTag, String message, boolean send) {
        Log.i(tag, subTag + message);
    }

    public static void logJson(String tag, String subTag, String message, JSONObject json, boolean send) {
        // String concatenation calls the JSON's toString, and a null json prints as null.
        Log.d(tag, subTag + message + json);
    }
}
