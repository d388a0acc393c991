package ads.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Reads the config's parts.
public abstract class ConfigParser {
    // The config kept from an answer: the answer itself, or a copy that may be changed apart from it
    public static JSONObject parse(JSONObject json, boolean inPlace) throws JSONException {
        return inPlace ? json : new JSONObject(json.toString());
    }

    public static List toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }
}
