/*
 * Sends user segment data as an event on the current session, running as a background task. It
 * reads the manager's enabled flag under the manager's monitor and logs and stops if the flag is
 * off. Otherwise it builds a JSON payload from the segment's custom data plus whichever standard
 * fields are set, and sends it.
 */
package ads.core;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class SegmentDataTask extends BaseTask {

    public final EventManager owner;
    public final ISAdQualitySegment segment;

    public SegmentDataTask(EventManager owner, ISAdQualitySegment segment) {
        this.owner = owner;
        this.segment = segment;
    }

    @Override
    public final void run() {
        boolean enabled;
        synchronized (owner) {
            enabled = owner.enabled;
        }
        if (!enabled) {
            Logger.log(StringFog.decrypt("", ""),
                    StringFog.decrypt("", "")
            );
            return;
        }
        // If there is no session holder, nothing is sent and nothing is logged.
        SessionHolder holder = owner.segments;
        if (holder != null) {
            Session session = holder.session;
            String name = StringFog.decrypt("", "");
            // Custom data forms the base of the payload; any standard field added below overwrites
            // a custom key with the same name.
            JSONObject payload = new JSONObject(segment.getCustomData());
            try {
                if (!TextUtils.isEmpty(segment.getName())) {
                    payload.put(StringFog.decrypt("", ""), segment.getName());
                }
                // A value of -1 marks an unset age, level or purchase total, and 0 marks an unset
                // creation date, so unset values are never sent.
                if (segment.getAge() != -1) {
                    payload.put(StringFog.decrypt("", ""), segment.getAge());
                }
                if (!TextUtils.isEmpty(segment.getGender())) {
                    payload.put(StringFog.decrypt("", ""), segment.getGender());
                }
                if (segment.getLevel() != -1) {
                    payload.put(StringFog.decrypt("", ""), segment.getLevel());
                }
                if (segment.getIsPaying() != null) {
                    // A null here means unset; otherwise the value returned by get is sent.
                    payload.put(StringFog.decrypt("", ""), segment.getIsPaying().get());
                }
                if (segment.getInAppPurchasesTotal() != -1) {
                    payload.put(StringFog.decrypt("", ""), segment.getInAppPurchasesTotal());
                }
                if (segment.getUserCreationDate() != 0) {
                    payload.put(StringFog.decrypt("", ""), segment.getUserCreationDate());
                }
            } catch (JSONException ignored) {}
            session.send(name, payload);
        }
    }

}
