package tv.belsario.utils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Utility class for JSON parsing
 *
 */
public class JSONReader {

    private static final String LOG_TAG = JSONReader.class.getName();

    /**
     * Returns the value at the keyPath, separated by '.'
     * @param jsonObject source JSONObject
     * @param keyPath key to lookup, "A.B.C" translates to JSONObject.A.B.C
     * @return value at keyPath
     */
    public static Object valueForKeyPath(JSONObject jsonObject, String keyPath) {
        // The key path is split on literal dots; keys that contain a dot cannot be reached.
        return valueForKeyPath(jsonObject, Arrays.asList(keyPath.split("\\.")), 0);
    }

    /**
     * Recursively searches for the correct value
     * @param root Root JSONObject
     * @param keys keys to search (as opposed to keyPath)
     * @param index Current index in the keys
     * @return value at keys index
     */
    private static Object valueForKeyPath(JSONObject root, List<String> keys, int index) {
        // An index past the last key ends the search with null.
        if (index < 0 || index > keys.size() - 1) {
            Logger.e(LOG_TAG, "No value found at the index = " + index + " in the keys = " + Arrays.toString(keys.toArray()));
            return null;
        }

        // Last key: the raw value is returned, whatever its type, or null if absent.
        if (index == keys.size() - 1) {
            return root.opt(keys.get(index));
        }

        if (root.has(keys.get(index))) {
            Object value = root.opt(keys.get(index));
            if (value != null) {
                // Since the value would be there in either a JSONArray or a JSONObject, change the value to JSONObject accordingly
                Object newRoot = value instanceof JSONArray ? ((JSONArray)value).opt(0) : value;
                // continue recursive search
                if (newRoot instanceof JSONObject) {
                    return valueForKeyPath((JSONObject) newRoot, keys, index + 1);
                }
            }
        }

        return null;
    }

    /**
     * Gets a Boolean value
     * @param obj source JSONObject
     * @param keyPath key path, "A.B.C" translates to JSONObject.A.B.C
     * @param defaultValue value is not found
     * @return value or default value
     */
    public static Boolean getBoolean(JSONObject obj, String keyPath, Boolean defaultValue) {
        if (null != obj && null != keyPath) {
            Object valueFound = valueForKeyPath(obj, keyPath);
            if (valueFound != null) {
                if (valueFound instanceof Boolean) {
                    return (Boolean) valueFound;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Gets a Integer value
     * @param obj source JSONObject
     * @param keyPath key path, "A.B.C" translates to JSONObject.A.B.C
     * @param defaultValue value is not found
     * @return value or default value
     */
    public static int getInteger(JSONObject obj, String keyPath, int defaultValue) {
        if (null != obj && null != keyPath) {
            Object valueFound = valueForKeyPath(obj, keyPath);
            if (valueFound != null) {
                // Only values stored as Integer match; a Long or Double here returns the default.
                if (valueFound instanceof Integer) {
                    return (Integer) valueFound;
                }
            }
        }

        return defaultValue;
    }

    /**
     * Gets a JSONArray value
     * @param obj source JSONObject
     * @param keyPath key path, "A.B.C" translates to JSONObject.A.B.C
     * @param defaultValue value is not found
     * @return value or default value
     */
    public static JSONArray getJSONArray(JSONObject obj, String keyPath, JSONArray defaultValue) {
        if (null != obj && null != keyPath) {
            Object valueFound = valueForKeyPath(obj, keyPath);
            if (valueFound != null) {
                if (valueFound instanceof JSONArray) {
                    return (JSONArray) valueFound;
                }
            }
        }

        return defaultValue;
    }

    /**
     * Gets a String value
     * @param obj source JSONObject
     * @param keyPath key path, "A.B.C" translates to JSONObject.A.B.C
     * @param defaultValue value is not found
     * @return value or default value
     */
    public static String getString(JSONObject obj, String keyPath, String defaultValue) {
        if (null != obj && null != keyPath) {
            Object valueFound = valueForKeyPath(obj, keyPath);
            if (valueFound != null) {
                if (valueFound instanceof String) {
                    return (String) valueFound;
                }
            }
        }
        return defaultValue;
    }

}
