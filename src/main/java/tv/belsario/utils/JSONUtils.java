package tv.belsario.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static bunch of methods to do some basic operations
 * on JSONs
 */
public class JSONUtils {
    private static final String LOG_TAG = JSONUtils.class.getName();


    /**
     * Returns the value at the keyPath, separated by '.'
     * @param jsonObject source JSONObject
     * @param keyPath key to lookup, "A.B.C" translates to JSONObject.A.B.C
     * @return value at keyPath
     */
    public static Object valueForKeyPath(JSONObject jsonObject, String keyPath) {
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
        // Same lookup as JSONReader.valueForKeyPath: null for an out-of-range index, raw value at
        // the last key.
        if (index < 0 || index > keys.size() - 1) {
            Logger.e(LOG_TAG, "No value found at the index = " + index + " in the keys = " + Arrays.toString(keys.toArray()));
            return null;
        }

        if (index == keys.size() - 1) {
            return root.opt(keys.get(index));
        }

        if (root.has(keys.get(index))) {
            Object value = root.opt(keys.get(index));
            if (value != null) {
                // Since the value would be there in either a JSONArray or a JSONObject, change the value to JSONObject accordingly
                Object newRoot = value instanceof JSONArray ? ((JSONArray)value).opt(0) : value;
                // continue recursive search
                return newRoot instanceof JSONObject ? valueForKeyPath((JSONObject)newRoot, keys, index + 1) : null;
            }
        }

        return null;
    }

    /**
     * Every value is read as a string; on bad JSON the entries read so far are returned, possibly
     * none.
     */
    public static HashMap<String, String> deserialize(String serialized) {
        HashMap<String, String> toRet = new HashMap<>();

        try {
            final JSONObject obj = new JSONObject(serialized);
            final Iterator<String> objIterator = obj.keys();
            while (objIterator.hasNext()) {
                final String key = objIterator.next();
                toRet.put(key, obj.getString(key));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return toRet;
    }

    /**
     * Nested objects become dotted keys in root: {"a":{"b":1}} gives "a.b" = 1. Arrays are copied
     * as they are.
     */
    public static void flatten(String bundle, JSONObject obj, JSONObject root) throws JSONException {
        final Iterator<String> iterator = obj.keys();

        while (iterator.hasNext()) {
            final String key = iterator.next();
            final String bundledKey = bundle != null && !bundle.isEmpty() ? bundle + "." + key : key;

            if (obj.opt(key) instanceof JSONObject) {
                flatten(bundledKey, (JSONObject)obj.opt(key), root);
            } else {
                root.put(bundledKey, obj.opt(key));
            }
        }

    }

    /**
     * Shallow merge: top-level keys from objectNew replace those in the copy. On a JSON error the
     * old object itself is returned.
     */
    public static JSONObject merge(JSONObject objectOld, JSONObject objectNew) {
        // deep copy by string serialization
        JSONObject newObject;
        try {
            newObject = new JSONObject(objectOld.toString());

            final Iterator<String> objIterator = objectNew.keys();
            while (objIterator.hasNext()) {
                final String key = objIterator.next();

                newObject.put(key, objectNew.get(key));
            }

            return newObject;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return objectOld;
    }

    public static JSONObject prefixAttributeKeysWith(String prefix, String delimiter, JSONObject attribs) {
        JSONObject prefixedAttribs = new JSONObject();

        if (null != attribs) {
            for (Iterator<String> iterator = attribs.keys(); iterator.hasNext(); ) {
                String key = iterator.next();

                try {
                    // Keys are upper-cased after joining: prefix "x", delimiter "_", key "id"
                    // gives "X_ID".
                    prefixedAttribs.put((prefix + delimiter + key).toUpperCase(), attribs.opt(key));
                } catch (Exception e) {
                    Logger.e(LOG_TAG, "Error prefixing attribute keys : " + e.getLocalizedMessage());
                }
            }
        }

        return prefixedAttribs;
    }

    public static JSONObject serialize(HashMap<String, String> input) {
        final JSONObject obj = new JSONObject();

        try {
            for (String key : input.keySet()) {
                obj.put(key, input.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return obj;
    }

    public static JSONArray toJSONArray(ArrayList<Long> list) {
        JSONArray jsonArray = new JSONArray();
        for (Long l : list) { jsonArray.put(l); }
        return jsonArray;
    }
}
