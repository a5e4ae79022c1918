package tv.belsario.config.api;

import java.util.Collections;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The "metricsParams" section of the SDK config: where metrics events go and which events and
 * attributes are sent.
 */
public class MetricsConfig {

    private static final String KEY_BELSARIO_URL = "belsarioURL";
    private static final String KEY_BELSARIO_FILTER = "belsarioFilter";
    private static final String KEY_MIXPANEL_URL = "mixpanelURL";
    private static final String KEY_MIXPANEL_FILTER = "mixpanelFilter";
    private static final String KEY_MIXPANEL_TOKEN = "mixpanelToken";
    private static final String KEY_ATTRIBUTE_FILTER = "attributeFilter";

    private final Map<String, String> params;

    public MetricsConfig(Map<String, String> params) {
        this.params = (params != null) ? params : Collections.<String, String>emptyMap();
    }

    public String getBelsarioURL() {
        return params.get(KEY_BELSARIO_URL);
    }

    public String getBelsarioFilter() {
        return params.get(KEY_BELSARIO_FILTER);
    }

    public String getMixpanelURL() {
        return params.get(KEY_MIXPANEL_URL);
    }

    public String getMixpanelFilter() {
        return params.get(KEY_MIXPANEL_FILTER);
    }

    public String getMixpanelToken() {
        return params.get(KEY_MIXPANEL_TOKEN);
    }

    public String getAttributeFilter() {
        return params.get(KEY_ATTRIBUTE_FILTER);
    }

    /**
     * @return the param's value read as a JSON object, or null when it is missing or not one
     */
    public JSONObject getJSONObject(String key) {
        String value = params.get(key);
        if (value == null) {
            return null;
        }
        try {
            return new JSONObject(value);
        } catch (JSONException e) {
            return null;
        }
    }
}
