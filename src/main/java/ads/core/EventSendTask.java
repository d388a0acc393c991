/*
 * Background task that first hands a QueueEntryTask for the session's queue to
 * MainThreadExecutor.execute, then sends an event with an empty JSON payload.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class EventSendTask extends BaseTask {

    public final Session host;

    public EventSendTask(Session host) {
        this.host = host;
    }

    @Override
    public final void run() {
        MainThreadExecutor.execute(new QueueEntryTask(host.queue, StringFog.decrypt("", "")));
        host.send(StringFog.decrypt("", ""), new JSONObject());
    }

}
