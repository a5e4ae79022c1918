package tv.belsario.config.api;

import org.json.JSONObject;

/**
 * The "systemConfig" section of the SDK config.
 */
public class SystemConfig {

    private static final String KEY_LG_WEBOS_VERSION_FOR_8_DIGIT_PIN_CODE = "lgWebOSVersionFor8DigitPinCode";
    private static final String KEY_LG_WEBOS_WAKE_UP_KEY = "lgWebOSWakeUpKey";

    private final JSONObject json;

    public SystemConfig(JSONObject json) {
        this.json = (json != null) ? json : new JSONObject();
    }

    /**
     * The lowest webOS version that pairs with an 8-digit pin code, or null when not configured.
     */
    public String getLGWebOSVersionFor8DigitPinCode() {
        return json.optString(KEY_LG_WEBOS_VERSION_FOR_8_DIGIT_PIN_CODE, null);
    }

    /**
     * The key sent to wake an LG webOS TV, or null when not configured.
     */
    public String getLGWebOSWakeUpKey() {
        return json.optString(KEY_LG_WEBOS_WAKE_UP_KEY, null);
    }

    public JSONObject getJson() {
        return json;
    }

    @Override
    public String toString() {
        return json.toString();
    }
}
