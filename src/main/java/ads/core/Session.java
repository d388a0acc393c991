/*
 * Wraps a new EventQueue built over the manager; send logs each event's payload under TAG, and a
 * true onDone runs a FlushTask at once.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

// Sends events with their payload, and flushes its queue once done.
public final class Session extends EventQueueHolder {
    public static final String TAG = StringFog.decrypt("", "");
    public boolean done;

    public Session(AdQualityManager manager) {
        super(new EventQueue(manager));
    }

    public final void send(String name, JSONObject payload) {
        ErrorLogger.logJson(TAG, TAG, name, payload, true);
    }

    public final void onDone(boolean done) {
        // A false onDone does nothing.
        if (done) {
            new FlushTask(this).execute();
        }
    }
}
