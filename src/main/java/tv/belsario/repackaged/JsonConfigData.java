/*
 * Holds a configuration as a final JSON string plus an optional receipt date, returning the raw
 * text as the app id and parsing it afresh on each getPayload call.
 */
package tv.belsario.repackaged;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A configuration held as its JSON text.
 */
public class JsonConfigData implements LaunchInfo {

    private final String json;
    private final Date receivedDate;

    public JsonConfigData(final String json) {
        // Passes a null date, so getTimestamp returns null.
        this(json, null);
    }

    public JsonConfigData(final String json, final Date receivedDate) {
        // Rejecting null here ensures getAppId never returns null.
        if (json == null) {
            throw new NullPointerException("The JSON may not be null.");
        }
        this.json = json;
        this.receivedDate = receivedDate;
    }

    @Override
    public String getAppId() {
        return json;
    }

    @Override
    public JSONObject getPayload() {
        // Invalid text is detected only here, on each call, and surfaces as an unchecked
        // IllegalStateException.
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new IllegalStateException("The configuration is invalid.", e);
        }
    }

    @Override
    public Date getTimestamp() {
        return receivedDate;
    }

}
