/*
 * Reads typed values from a JSONObject into Maybe results, returning Maybe.ofNothing instead of
 * throwing when the key is missing, the value has the wrong type or the object is null. Every
 * reader first passes the key through sanitizeKey, so keys also match when only their case
 * differs.
 */
package tv.belsario.config.controller;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import tv.belsario.utils.Maybe;

public class JSONReadHelper {

    public static Maybe<Boolean> readBoolean(JSONObject jsonObject, String key) {
        try {
            // org.json getBoolean also accepts the strings true and false, so those read as
            // booleans too.
            boolean value = jsonObject.getBoolean(JSONReadHelper.sanitizeKey(jsonObject, key));
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.ofNothing();
        }
    }

    public static Maybe<Integer> readInteger(JSONObject jsonObject, String key) {
        try {
            int value = jsonObject.getInt(JSONReadHelper.sanitizeKey(jsonObject, key));
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.ofNothing();
        }
    }

    public static Maybe<JSONArray> readJSONArray(JSONObject jsonObject, String key) {
        try {
            JSONArray value = jsonObject.getJSONArray(JSONReadHelper.sanitizeKey(jsonObject, key));
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.ofNothing();
        }
    }

    public static Maybe<JSONObject> readJSONObject(JSONObject jsonObject, String key) {
        try {
            JSONObject value = jsonObject.getJSONObject(JSONReadHelper.sanitizeKey(jsonObject, key));
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.ofNothing();
        }
    }
    public static Maybe<String> readString(JSONObject jsonObject, String key) {
        try {
            String value = jsonObject.getString(JSONReadHelper.sanitizeKey(jsonObject, key));
            return Maybe.of(value);
        } catch (Exception e) {
            return Maybe.ofNothing();
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    /// PRIVATE
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Sanitizes the key so that if requested key does not exist, it looks for a
     * case insensitive match.
     */
    private static String sanitizeKey(JSONObject jsonObject, String key) {
        // An exact key wins; otherwise the first key, in iteration order, that is equal ignoring
        // case is used, so appId finds APPID. With no match, the original key is returned, the
        // reader's get call throws, and that becomes Maybe.ofNothing.
        if (!jsonObject.has(key)) {
            // key does not exist, look for case insensitive match
            Iterator<String> keyIt = jsonObject.keys();
            while (keyIt.hasNext()) {
                String jsonObjectKey = keyIt.next();
                if (jsonObjectKey.equalsIgnoreCase(key)) {
                    return jsonObjectKey;
                }
            }
        }
        return key;
    }

}
