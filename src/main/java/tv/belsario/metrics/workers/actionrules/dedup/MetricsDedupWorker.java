/*
 * Drops a metrics event when its attributes, with volatile fields stripped, repeat within a
 * configured number of seconds. doAction masks the attribute object in place and turns it into a
 * sorted key=value string. That string is the key into a cache of the times events were last let
 * through. An event seen again inside timeGapInSecs fails the callback; otherwise its time is
 * refreshed and the callback succeeds. The one instance from getInstance holds the cache, so every
 * caller shares it, and entries are only overwritten or dropped by testResetCache.
 */
package tv.belsario.metrics.workers.actionrules.dedup;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.metrics.workers.actionrules.MetricsBaseActionRulesWorker;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class MetricsDedupWorker extends MetricsBaseActionRulesWorker {

    private final static String LOG_TAG = MetricsDedupWorker.class.getSimpleName();

    /**
     * Created lazily on the first getInstance call and kept from then on.
     */
    private static MetricsDedupWorker sInstance = null;
    /**
     * Maps a masked attribute string to when that event was last accepted; a dropped duplicate
     * does not update its entry, so the window counts from the last accepted occurrence.
     */
    private HashMap<String, Date> dedupCache;


    public static MetricsDedupWorker getInstance() {
        if (sInstance == null) {
            sInstance = new MetricsDedupWorker();
        }
        return sInstance;
    }

    private MetricsDedupWorker() {
        super("metricsParams.dedup.actionRules");
        dedupCache = new HashMap<>();
    }

    /**
     * Keys removed by maskAttributes, so values that differ between otherwise identical events do
     * not make them look distinct.
     */
    private static final String KEY_TIMESTAMP                    = "VZB_TIMESTAMP";
    private static final String KEY_NETWORK_SESSION_ID           = "REMOTE_NETWORK_SESSION_ID";
    private static final String KEY_NETWORK_WIFI_BSSID           = "WIFI_BSSID";
    private static final String KEY_NETWORK_WIFI_SSID            = "WIFI_SSID";
    private static final String KEY_NETWORK_WIFI_ON_COUNT        = "WIFI_ON_COUNT";
    private static final String KEY_SDK_ENTRY_POINT        = "SDK_ENTRY_POINT";
    private static final String KEY_PRV_SDK_ENTRY_POINT        = "PRV_SDK_ENTRY_POINT";
    private static final String KEY_DISTINCT_ID                  = "distinct_id";
    /**
     * startsWith is case sensitive, which is why both spellings are listed; a key such as
     * "Custom_x" matches neither and is kept.
     */
    private static final String KEY_PREFIX_CUSTOM_SMALLS         = "custom";
    private static final String KEY_PREFIX_CUSTOM_CAPS           = "CUSTOM";

    /**
     * Builds a canonical string by sorting the key=value pairs case-insensitively and joining them
     * with "|", so JSONObject key order does not matter: {b:2, A:1} gives "A=1|b=2". An empty
     * object gives an empty string, so all events left with no attributes share one cache entry.
     */
    public String convertToString(final JSONObject jsonObject) {
        if (jsonObject.length() == 0)
            return "";

        ArrayList<String> keyValues = new ArrayList<>();

        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            keyValues.add(String.format("%s=%s", key, jsonObject.opt(key)));
        }

        String delimiter = "|";
        Collections.sort(keyValues, String.CASE_INSENSITIVE_ORDER);
        return TextUtils.join(delimiter, keyValues);
    }

    @Override
    public void doAction(JSONObject rules, final JSONObject attributes, ICommandCallback<Object> callback) throws JSONException {

        // No rules means dedup is not configured for this event, so it passes.
        if (rules == null) {
            completeWithSuccess(callback);
            return;
        }

        // optLong yields 0 for a missing or non-numeric value, which the check below treats as "no
        // dedup" and lets through.
        long timeGapInSecs = rules.optLong("timeGapInSecs");

        // Sanity check
        if (timeGapInSecs <= 0) {
            completeWithSuccess(callback);
            return;
        }


        // remove unused attributes from json
        maskAttributes(attributes);
        // convert json to string
        String maskedString = convertToString(attributes);

        // attributes was masked in place just above, so the caller and any later worker also see
        // it without the removed keys.
        String eventName = attributes.optString("event");

        Logger.v(LOG_TAG, "Masked string for event " + eventName  + " = " + maskedString);

        Date cachedDate = dedupCache.get(maskedString);

        // Not in cache -
        // Add to cache, and allow event to proceed
        if (cachedDate == null) {
            dedupCache.put(maskedString, new Date());
            // Return successfully
            completeWithSuccess(callback);
        } else {
            // Date in cache
            // Compute time between present & cached data time
            Date currentDate = new Date();
            // Cached time minus now in whole seconds, so delta is zero or negative and truncates
            // toward zero. With timeGapInSecs 10: cached 7.9 s ago gives -7, and 10-7=3 ≥ 0 drops
            // the event; 10.5 s ago gives -10, and 0 ≥ 0 still drops it; 12 s ago gives -2 < 0,
            // which accepts the event and refreshes its time.
            long delta = (cachedDate.getTime() - currentDate.getTime())/1000;
            // Does delta fall within dedup window?
            if ((timeGapInSecs + delta) >= 0) {
                // Yes - So avoid process the event

                // Fire failure callback with log
                if (callback != null) {
                    // -delta turns the negative gap into seconds elapsed; with a null callback the
                    // duplicate is dropped without this log.
                    String log = String.format(Locale.US, "DROPPING duplicate event received within time = %s seconds", -delta);
                    logEvent(attributes.getString("event"), attributes, log);
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Already in dedup cache"));
                }
            } else {
                // No - so allow event to proceed

                // Update cached date to current
                dedupCache.put(maskedString, new Date());

                // Return successfully
                completeWithSuccess(callback);
            }
        }

    }

    /**
     * Strips the fixed volatile keys, then every key starting with either custom prefix, from
     * params itself; JSONObject.remove ignores keys that are not present.
     */
    public void maskAttributes(JSONObject params) {

        // eliminate timestamp property
        params.remove(KEY_TIMESTAMP);
        // eliminate network session id attribute
        params.remove(KEY_NETWORK_SESSION_ID);

        // eliminate Wifi attributes
        params.remove(KEY_NETWORK_WIFI_BSSID);
        params.remove(KEY_NETWORK_WIFI_SSID);
        params.remove(KEY_NETWORK_WIFI_ON_COUNT);

        // remove distinct id
        params.remove(KEY_DISTINCT_ID);

        // remove SDK_ENTRY_POINT attributes
        params.remove(KEY_SDK_ENTRY_POINT);
        params.remove(KEY_PRV_SDK_ENTRY_POINT);

        // For custom field, iterate and remove all custom attributes

        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String k = keys.next();
            if (k.startsWith(KEY_PREFIX_CUSTOM_SMALLS) || k.startsWith(KEY_PREFIX_CUSTOM_CAPS)) {
                // keys() iterates the object's own key set, so removing through the iterator
                // deletes the attribute from params without breaking the loop.
                keys.remove();
            }
        }
    }

    /**
     * Swaps in an empty map, so every event is next treated as first seen.
     */
    public void testResetCache() {
        dedupCache = new HashMap<>();
    }
}
