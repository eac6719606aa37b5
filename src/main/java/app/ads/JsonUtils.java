/*
 * Reads JSON with null tolerance: a null object gives the default, and otherwise optInt or
 * optString does the lookup.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Only text that parses as a JSON object counts, so an array such as [1] gives false.
     */
    public static boolean isValid(String text) {
        try {
            new JSONObject(text);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static int getInt(JSONObject json, String key, int defaultValue) {
        // optInt also converts numbers given as text, so "7" gives 7, while text that is not a
        // number gives the default.
        return json == null ? defaultValue : json.optInt(key, defaultValue);
    }

    public static String getString(JSONObject json, String key, String defaultValue) {
        return json == null ? defaultValue : json.optString(key, defaultValue);
    }
}
