/*
 * Turns a remote-config JSON object into the settings that a ViewTracker uses. The no-argument
 * constructor keeps the field defaults. The JSON constructor starts from those same defaults and
 * replaces each field only where the config supplies a usable value, so a partial config keeps the
 * rest.
 */
package ads.core;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// What a ViewTracker looks for and how, as the remote config gives it.
public final class AdSettings {
    public String activityClassName = StringFog.decrypt("", "");
    public List excludedActivities = new ArrayList();
    public List packagePrefixes = new ArrayList();
    public List whitelist = new ArrayList();
    public List blacklist = new ArrayList();
    public List excludedClasses = new ArrayList();
    public boolean includeHidden;
    public int maxDepth = -1;
    public boolean async;
    public boolean trackRootViews;
    public boolean reportRepeatedly;
    public String webViewClassPrefix = StringFog.decrypt("", "");
    public String bridgeName = StringFog.decrypt("", "");
    public String allowedHosts = StringFog.decrypt("", "");
    public boolean injectionEnabled;
    public boolean interceptRequests;
    public boolean persistentBridge;

    public AdSettings() {
    }

    public AdSettings(JSONObject json) {
        // Each opt call passes the field's current default as its fallback, so a missing key, or a
        // value that optBoolean or optInt cannot convert, leaves the default in place.
        activityClassName = json.optString(StringFog.decrypt("", ""), activityClassName);
        // The list keys fall back to this instance's own empty list when the key is missing or not
        // an array.
        excludedActivities = list(json, StringFog.decrypt("", ""), excludedActivities);
        packagePrefixes = list(json, StringFog.decrypt("", ""), packagePrefixes);
        whitelist = list(json, StringFog.decrypt("", ""), whitelist);
        blacklist = list(json, StringFog.decrypt("", ""), blacklist);
        excludedClasses = list(json, StringFog.decrypt("", ""), excludedClasses);
        includeHidden = json.optBoolean(StringFog.decrypt("", ""), includeHidden);
        maxDepth = json.optInt(StringFog.decrypt("", ""), maxDepth);
        async = json.optBoolean(StringFog.decrypt("", ""), async);
        trackRootViews = json.optBoolean(StringFog.decrypt("", ""), trackRootViews);
        reportRepeatedly = json.optBoolean(StringFog.decrypt("", ""), reportRepeatedly);
        webViewClassPrefix = json.optString(StringFog.decrypt("", ""), webViewClassPrefix);
        bridgeName = json.optString(StringFog.decrypt("", ""), bridgeName);
        allowedHosts = json.optString(StringFog.decrypt("", ""), allowedHosts);
        injectionEnabled = json.optBoolean(StringFog.decrypt("", ""), injectionEnabled);
        interceptRequests = json.optBoolean(StringFog.decrypt("", ""), interceptRequests);
        persistentBridge = json.optBoolean(StringFog.decrypt("", ""), persistentBridge);
    }

    /**
     * Reads each array item as a string through ConfigParser.toList, so the array ["a", 5] becomes
     * the list ["a", "5"].
     */
    public static List list(JSONObject json, String key, List fallback) {
        JSONArray array = json.optJSONArray(key);
        return array != null ? ConfigParser.toList(array) : fallback;
    }
}
