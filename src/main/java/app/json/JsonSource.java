/*
 * Base type for objects that render themselves as a JSONObject, possibly throwing JSONException.
 */
package app.json;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonSource {
    public abstract JSONObject toJson() throws JSONException;
}
