/*
 * Holds one mutable JSON object of metric properties and offers ways to fill, merge and filter it.
 * Typed entries go in through put and putList under the names of Key constants, while raw JSON
 * objects are merged either by append, where incoming values win, or by combine, where existing
 * values win. sanitizeProperties then keeps only the keys that match a regular expression.
 * JSONException and regex failures are logged rather than thrown, so callers see a partly updated
 * object instead of an exception.
 */
package tv.belsario.metrics;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Logger;

public class MetricsProperties {

    private static final String LOG_TAG = "MetricsProperties";

    /**
     * The single store that every method reads and writes; combine replaces it with a new object,
     * while the other mutators change it in place.
     */
    private JSONObject properties;

    public MetricsProperties() {
        properties = new JSONObject();
    }


    /**
     * Append (MetricProperties key and value) to JsonObject
     *
     * @param properties json object from client
     */
    public void append(JSONObject properties) {
        // Copies each key of the argument into the stored object and overwrites any value already
        // there, so stored {A:1} plus incoming {A:2, C:4} gives {A:2, C:4}. There is no null
        // check, so a null argument throws NullPointerException from keys().
        Iterator<String> it = properties.keys();

        while (it.hasNext()) {
            String key = it.next();
            try {
                this.properties.put(key, properties.get(key));
            } catch (JSONException e) {
                // A failing key is logged and skipped, and the remaining keys are still copied.
                Logger.e(LOG_TAG,"Error appending property: key = " + key, e);
            }
        }
    }


    /**
     * Combine MetricsProperties with client properties, existing properties taking precedence
     *
     * @param clientProperties json object from client
     */
    public void combine(JSONObject clientProperties) {
        // Builds a fresh object so the client values can be laid down first and then overwritten
        // by the stored ones.
        JSONObject combinedProperties = new JSONObject();

        // A null client object is allowed, and the result is then just a copy of the stored
        // properties.
        if (clientProperties != null) {
            Iterator<String> it = clientProperties.keys();
            while (it.hasNext()) {
                String key = it.next();
                try {
                    combinedProperties.put(key, clientProperties.get(key));
                } catch (JSONException e) {
                    Logger.e(LOG_TAG,"Error appending property: key = " + key, e);
                }
            }
        }

        // Stored values are written second, which is what gives them precedence: client {A:1, B:2}
        // with stored {B:3} yields {A:1, B:3}.
        Iterator<String> it = properties.keys();
        while (it.hasNext()) {
            String key = it.next();
            try {
                combinedProperties.put(key, properties.get(key));
            } catch (JSONException e) {
                Logger.e(LOG_TAG,"Error appending property: key = " + key, e);
            }
        }

        // Swapping the field means a JSONObject obtained earlier from getProperties no longer sees
        // later changes made through this instance.
        this.properties = combinedProperties;
    }

    /**
     * Returns the live stored object rather than a copy, so changes the caller makes to it show up
     * here until the next combine.
     */
    public JSONObject getProperties() {
        return properties;
    }

    /**
     * Looks the key up by its constant name; a null key throws NullPointerException.
     */
    public boolean has(Key key) {
        return properties.has(key.toString());
    }

    /**
     * Stores the value under the constant name and replaces any previous value, so Key.APP_ID goes
     * in as "APP_ID". Only JSONException is caught, so a null key still throws.
     */
    public void put(Key key, Object obj) {
        try {
            properties.put(key.toString(), obj);
        } catch (JSONException e) {
            Logger.e(LOG_TAG,"Error appending metrics property", e);
        }
    }

    /**
     * A null key or a null list is ignored without logging; otherwise the strings are wrapped in a
     * JSONArray and stored under the constant name.
     */
    public void putList(Key key, List<String> list) {
        if (key == null || list == null) return;
        try {
            JSONArray jsonArray = new JSONArray(list);
            properties.put(key.toString(), jsonArray);
        } catch (JSONException e) {
            Logger.e(LOG_TAG,"Error appending metrics property", e);
        }
    }

    /**
     * Drops every key that does not contain a case-insensitive match of the pattern, because find
     * accepts a match at any position: with "video" the keys VIDEO_ID and VIDEO_TITLE stay and
     * APP_ID goes.
     */
    public void sanitizeProperties(String dataEventsRegex) {
        try {
            // An invalid or null pattern fails here, before any key is removed, so the exception
            // is logged and the properties stay unchanged.
            Pattern pattern = Pattern.compile(dataEventsRegex, Pattern.CASE_INSENSITIVE);

            Iterator<String> it = properties.keys();
            while (it.hasNext()) {
                String key = it.next();
                Matcher matcher = pattern.matcher(key);
                if (!matcher.find())
                {
                    // Removal goes through the key iterator, which is how a non-matching key is
                    // taken out of the stored object during the loop.
                    it.remove();
                }
            }

        } catch (Exception e) {
            Logger.e(LOG_TAG,"Exception thrown when checking event filter", e);
        }

    }

    /**
     * Property names; the key strings used by put, putList and has are the constant names exactly
     * as written, so lower-case constants such as distinct_id produce lower-case keys.
     */
    public enum Key {

        /* app related */
        APP_ID,
        AD_ID,

        /* ad related */
        AD_DURATION,

        WIFI_CONNECTED,
        WIFI_BSSID,
        WIFI_SSID,
        WIFI_ON_COUNT,

        EXTERNAL_IP_ADDRESS,
        INTERNAL_IP_ADDRESS,
        IPV6_ADDRESS,

        WIFIS,
        WANS,

        /* content related */
        VIDEO_ID,
        VIDEO_TITLE,
        VIDEO_IS_LIVE,
        IS_LIVE,
        VIDEO_LENGTH,
        VIDEO_POSITION_MS,
        VIDEO_DURATION_MS,
        VIDEO_POSITION_MIN,
        VIDEO_ELAPSED_TIME_MS,
        VIDEO_ELAPSED_TIME_MIN,
        VIDEO_POSITION_4XMIN,

        /* sdk initialization & metrics related */
        SDK_ENTRY_POINT,
        VIA_SMART_PLAY,
        IS_ANY_SCREEN_DEVICE_AVAILABLE,
        IS_ALLOWED_SCREEN_DEVICE_AVAILABLE,
        IS_SCREEN_DEVICE_SELECTED,
        AUTO_SELECTED,
        IS_VIDEO_LAUNCHED_FROM_PHONE,
        ALL_SCREEN_DEVICES_LIST,
        ALLOWED_SCREEN_DEVICES_LIST,
        IS_FROM_SMARTNOTIFICATION,
        SMART_PLAY_CARD_VISIBILITY,

        /* screen device specific */
        SCREEN_DEVICE_ID,
        SCREEN_DEVICE_TYPE,
        SCREEN_DEVICE_MAKE,
        SCREEN_DEVICE_MODEL,
        SCREEN_FRIENDLY_NAME, // e.g. Chromecast Living Room
        SCREEN_SERIAL_NUMBER,
        SCREEN_DEVICE_VERSION,
        SCREEN_MODEL_NAME,
        SCREEN_MODEL_NUMBER,
        SCREEN_MANUFACTURER, // e.g. SAMSUNG
        SCREEN_ALLOWED_STATUS,
        SCREEN_WIFI_SSID,
        SCREEN_WIFI_BSSID,
        SCREEN_WIFI_MAC_ADDRESS,
        SCREEN_ETH_MAC_ADDRESS,
        SCREEN_MAC_ADDRESS,
        SCREEN_INTERNAL_IP,
        SCREEN_SDK_ID,
        SCREEN_APP_SESSION_ID,
        SCREEN_IDFA,
        SCREEN_IDFV,
        SCREEN_LIMIT_AD_TRACKING, // if ad tracking is limited by the os
        SCREEN_LAUNCHED_WITH_BELSARIO,
        SCREEN_VZB_LAUNCH_PARAM,
        SCREEN_SDK_VERSION,
        SCREEN_OS_VERSION,
        SCREEN_DEVICE_FILTERED,

        /* screen sdk initialization & events */
        SCREEN_INIT_TRIGGER_APP_STATE,
        SCREEN_INIT_TRIGGER_TIMESTAMP,
        SCREEN_INIT_EXECUTION_APP_STATE,
        SCREEN_INIT_EXECUTION_TIMESTAMP,
        SCREEN_INIT_DUPLICATE_INIT_COUNT,
        CONNECTED_REMOTE,


        /* other device info related */
        SYNC_CHANNEL_ID,

        /* screen app metrics related */
        VZB_SCREEN_APP_ID,
        SCREEN_REQUIRES_APP_INSTALL,
        SCREEN_APP_INSTALLED,
        INSTALLABLE_SCREEN_DEVICES_LIST, // List of devices which can be used for app installation
        CURRENT_STAGE,

        CURRENT_STAGE_TIME,
        PREVIOUS_STAGE_TIME,
        TOTAL_STAGE_TIME,

        APP_INSTALL_STAGE,
        APP_INSTALL_STAGE_TIME,
        APP_INSTALL_ERROR_VALUE,

        /* media flow related */
        CARD_NAME,
        USER_ACTION,

        /* cancellation reason | failure reason */
        CANCELLATION_VALUE,
        FAILURE_VALUE,
        FAILURE_REASON,
        EXCEEDED_TIMEOUT,
        COMMAND_FAILED,

        EXIT_WITH_OLLEH,
        RECONNECTION,
        UNKNOWN,
        NONE,

        //
        // Current app related properties
        //

        REMOTE_FRIENDLY_NAME,
        REMOTE_SDK_VERSION,
        REMOTE_OS_VERSION,
        REMOTE_DEVICE_TYPE,
        REMOTE_DEVICE_MAKE,
        REMOTE_DEVICE_MODEL,
        REMOTE_DEVICE_ID,
        IDFA,
        IDFV,
        REMOTE_SDK_ID,
        REMOTE_LIMIT_AD_TRACKING,
        REMOTE_DEVICE_SCREEN_TYPE,
        REMOTE_NETWORK_SESSION_ID,
        REMOTE_DEVICE_REGISTERED_CARRIERS,
        REMOTE_DEVICE_CURRENT_CARRIERS,
        REMOTE_REFERRER,
        REMOTE_SESSION_ID,
        SOURCE_APPLICATION,
        USER_ID,
        USER_LOGIN,
        USER_FULLNAME,
        GEO_LAT,
        GEO_LONG,
        TIMEZONE,

        /* Network Monitor state */
        ACTIVE_NETWORK_INFO_BSSID,
        ACTIVE_NETWORK_INFO_SSID,
        ACTIVE_NETWORK_INFO_INTERNAL_IP,
        ACTIVE_NETWORK_INFO_EXTERNAL_IP,
        ACTIVE_NETWORK_INFO_CONNECTION_TYPE,
        ACTIVE_NETWORK_INFO_CONNECTION_STATE,
        CALLBACK_NETWORK_INFO_BSSID,
        CALLBACK_NETWORK_INFO_SSID,
        CALLBACK_NETWORK_INFO_INTERNAL_IP,
        CALLBACK_NETWORK_INFO_EXTERNAL_IP,
        CALLBACK_NETWORK_INFO_CONNECTION_TYPE,
        CALLBACK_NETWORK_INFO_CONNECTION_STATE,
        INTENT_NETWORK_INFO_BSSID,
        INTENT_NETWORK_INFO_SSID,
        INTENT_NETWORK_INFO_INTERNAL_IP,
        INTENT_NETWORK_INFO_EXTERNAL_IP,
        INTENT_NETWORK_INFO_CONNECTION_TYPE,
        INTENT_NETWORK_INFO_CONNECTION_STATE,

        /* app life cycle related info */
        APP_STATE,
        REMOTE_APP_IN_BACKGROUND,

        VZB_TIMESTAMP,
        VZB_SESSION_ID,

        distinct_id,

        token,

        mobile,
        tablet,

        /* remote homesso metric properties */
        REMOTE_HOMESSO_SDK_VERSION,
        IS_REMOTE_SIGNED_IN,
        HOMESSO_SIGN_IN_TYPE,
        SCREEN_SIGN_IN_STATUS,
        IS_SCREEN_SIGNED_IN
    }
}
