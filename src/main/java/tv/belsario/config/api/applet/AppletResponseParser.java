package tv.belsario.config.api.applet;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Logger;

/**
 * Parses the applet config service's answer.
 */
public class AppletResponseParser {

    private static final String LOG_TAG = "AppletResponseParser";

    /**
     * @return the applet config, or null when the answer is not a JSON object
     */
    public AppletConfig parse(String jsonString) {
        try {
            return new AppletConfig(new JSONObject(jsonString));
        } catch (JSONException | NullPointerException e) {
            Logger.e(LOG_TAG, "Failed parsing applet config response: " + e.getMessage());
            return null;
        }
    }
}
