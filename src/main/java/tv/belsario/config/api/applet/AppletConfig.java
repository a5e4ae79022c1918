package tv.belsario.config.api.applet;

import org.json.JSONObject;

/**
 * The applet config fetched for an app: the service's JSON answer.
 */
public class AppletConfig {

    private final JSONObject json;

    public AppletConfig(JSONObject json) {
        this.json = (json != null) ? json : new JSONObject();
    }

    public JSONObject getJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
