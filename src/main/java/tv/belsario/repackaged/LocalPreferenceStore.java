/*
 * Persists SDK state as typed key-value pairs in one private SharedPreferences file, through
 * static methods that share a single lazily created preferences object and editor. Public methods
 * call ensureInitialized first, which takes the context from BelsarioContext, so a context must
 * exist before reads or writes work. Writers stage values on the shared editor and commit at once.
 * Per-BSSID service lists are stored as a count key plus indexed detail and type keys, and
 * per-device auth tokens and pins use a fixed prefix followed by the device id.
 */
package tv.belsario.repackaged;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.api.BelsarioContext;
import tv.belsario.utils.Logger;

/**
 * Helper class to store/retrieve key-value pairs into the shared preference store in Android.
 * This class functions as INTERNAL storage to store intermediate values.
 *
 */
public class LocalPreferenceStore {

    private static final String LOG_TAG = "pf";

    /*******************************************************************
     *
     * INSTANCE VARIABLES
     *
     *******************************************************************/

    /**
     * Direct reference to the shared preferences class that is used to store and retrieve data
     */
    private static SharedPreferences prefs;

    /**
     * Direct reference to the editor object from shared prefs class to invoke putXXX and commit
     */
    private static SharedPreferences.Editor prefsEditor;


    /*******************************************************************
     *
     * PREFERENCE KEYS and CONSTANTS
     *
     *******************************************************************/
    private static final String KEY_SHOW_WALK_THROUGH = "key_show_walk_through";
	private static final String KEY_PREV_CONFIG_STATUS = "key_prev_config_status";

    private static final String KEY_DEVICE_SELECTION_TIME = "key_device_selection_time";
    private static final String KEY_SMART_PLAY_COUNT = "key_smart_play_count";

    /**
     * clearBssidServiceData matches these three strings as prefixes, so any key that begins with
     * one of them is cleared along with the service data.
     */
    private static final String BSSID_SERVICE_DETAILS_PREFIX = "v1_key_bssid_saved_service_details_prefix_";
    private static final String BSSID_SERVICE_TYPES_PREFIX = "v1_key_bssid_saved_service_types_prefix_";
    private static final String BSSID_SERVICE_COUNT_PREFIX = "v1_key_bssid_saved_service_count_prefix_";

    /**
     * Combined with an app id to make one key per app; hasUpdateCheck only tests whether that key
     * exists.
     */
    private static final String UPDATE_CHECK_PERFORMED_PREFIX = "key_belsario_update_check_performed_";

    /*******************************************************************
     *
     * INITIALIZATION FUNCTIONS
     *
     *******************************************************************/

    /**
     * Initializes the preferences and the editor if they are not yet set.
     */

	 private static void ensureInitialized() {
		// Holding the class lock lets concurrent first calls create the preferences and editor
		// once. Both fields are rechecked inside the lock, so a pair with one field missing is
		// rebuilt.
		synchronized (LocalPreferenceStore.class) {
			if (prefs == null || prefsEditor == null) {
				Context ctx = BelsarioContext.getInstance().getContext();
				// With no context both fields stay null; getRemoteSdkId, setRemoteSdkId and
				// getSmartcastAuth check for that case.
				if (ctx != null) {
					prefs = ctx.getSharedPreferences(
							"clasp_local_preferences",
							Context.MODE_PRIVATE);
					// This single editor is reused by every writer, so edits staged by one method
					// are written by whichever commit runs next.
					prefsEditor = prefs.edit();
				}
			}
		}
	}


    /**
     * Generic function to remove all the cached preferences
     */

	public static void clearAll() {
		ensureInitialized();
		// Removes every key in the file, including auth tokens, pins and service lists; commit
		// writes synchronously before returning.
		prefsEditor.clear().commit();
	}

    /**
     * Clears the SSID keyed service data.
     */

    private static void clearSsidServiceData() {
        // Get All Fields and filter up to clear
        Map<String, ?> allEntries = prefs.getAll();
        // Clear each item
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Uses prefs and prefsEditor without initializing them, which holds because its only
            // caller runs ensureInitialized first. Removals are staged while iterating the getAll
            // snapshot, and the store changes only at the commit below.
            if (entry.getKey().startsWith("v1_key_ssid_saved_service_details_prefix_") ||
                    entry.getKey().startsWith("v1_key_ssid_saved_service_types_prefix_") ||
                    entry.getKey().startsWith("v1_key_ssid_saved_service_count_prefix_")) {
                prefsEditor.remove(entry.getKey());
            }
        }
        prefsEditor.commit();
    }



    /**
     * Clears the BSSID and SSID keyed service data.
     */
    public static void clearBssidServiceData() {
		ensureInitialized();
        // Get All Fields and filter up to clear
        Map<String, ?> allEntries = prefs.getAll();
        // Clear each item
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Prefix matching removes the data for every BSSID at once, including the count keys,
            // so later getters read a count of 0 and return empty lists.
            if (entry.getKey().startsWith(BSSID_SERVICE_DETAILS_PREFIX) ||
                entry.getKey().startsWith(BSSID_SERVICE_TYPES_PREFIX) ||
                entry.getKey().startsWith(BSSID_SERVICE_COUNT_PREFIX)) {
                prefsEditor.remove(entry.getKey());
            }
        }
        // The BSSID removals are committed before the SSID pass, which commits its own batch.
        prefsEditor.commit();

        // Also clear the SSID keyed service data
        clearSsidServiceData();
    }


    /*******************************************************************
     *
     * LOGGING FUNCTIONS
     *
     *******************************************************************/

    private static void logBanner(String title) {
        Logger.v("SdkStorage", "======================================");
        Logger.v("SdkStorage", title);
        Logger.v("SdkStorage", "======================================");
    }


    private static void logHashedValue(String hashedValue, String index) {
        SsdpInstance2 ssdpInstance2 = new SsdpInstance2();
        ssdpInstance2.parseJson(hashedValue);

        // Pads a one-digit index so rows line up: "7" becomes "07", while "12" is left unchanged.
        if (index.length() == 1) {
            index = "0" + index;
        }

        Logger.v("SdkStorage", ssdpInstance2.formatRow("" + index));

    }


    private static void logServiceDetails(String title) {
        String columnRow1 = String.format("%-5s %-3s %-20s %-15s %-20s %-20s %-15s %-15s %-15s %-15s %-20s\n", "INDEX", "STA", "FRIENDLY NAME", "TYPE", "MANUFACTURER", "MODEL NAME", "MODEL NUMBER", "IP ADDRESS", "STG ID", "MAP ID", "SERVICE UUID");
        String columnRow2 = String.format("%-5s %-3s %-20s %-15s %-20s %-20s %-15s %-15s %-15s %-20s\n", "=====", "===", "=============", "====", "============", "==========", "============", "==========", "======", "======", "============" );
        Logger.v("SdkStorage", "======================================");
        Logger.v("SdkStorage", title);
        Logger.v("SdkStorage", "======================================");
        Logger.v("SdkStorage", columnRow1);
        Logger.v("SdkStorage", columnRow2);
    }


    /**
	 * Stores the service details and types found on the given BSSID, indexed by position.
	 */
    public static void putBssidServices(String bssid, HashMap<String, String> results, HashMap<String, String> service_type)
	{
		ensureInitialized();
        int i = 0;
        // For a BSSID "aa", the count goes under the count prefix plus "aa", and details go under
        // the details prefix plus "aa_0", "aa_1" and so on. Types use the same indexes, so index i
        // of details and index i of types describe the same service.
        String saved_service_count_key = BSSID_SERVICE_COUNT_PREFIX + bssid;
        String saved_service_hash_key = BSSID_SERVICE_DETAILS_PREFIX + bssid + "_";
        String saved_service_type_key = BSSID_SERVICE_TYPES_PREFIX + bssid + "_";

        // Set service counts
        int value = results.size();
        // Readers loop exactly this many indexes. If an earlier call stored 5 services and this
        // one stores 3, the old entries at indexes 3 and 4 remain but are never read.
        prefsEditor.putInt(saved_service_count_key, value);

        // We want to prepare for logging
        if (results.keySet().size() > 0) {
            logServiceDetails("Putting Service Type and Details");
        }

        // Indexes follow the HashMap's key iteration order, so a service's position may differ
        // between calls; only details and types at the same index are paired.
        for (String key: results.keySet())
        {
            String s_info = results.get(key);
            // A key missing from service_type gives null. SharedPreferences treats putString with
            // null as a removal, so the type reader later gets "" and records UNKNOWN.
            String s_type = service_type.get(key);

            String sIndex = saved_service_hash_key + i;
            String tIndex = saved_service_type_key + i;

            prefsEditor.putString(sIndex, s_info);
            prefsEditor.putString(tIndex, s_type);

            logHashedValue(s_info, String.valueOf(i));

            i++;

        }

        // One commit writes the count and all indexed entries together.
        prefsEditor.commit();
    }


    /**
     * Get Bssid Service Strings
     */
    public static ArrayList<String> getBssidServiceDetails(String bssid) {
        ensureInitialized();
        String saved_service_count_key = BSSID_SERVICE_COUNT_PREFIX + bssid;
        String saved_service_hash_key = BSSID_SERVICE_DETAILS_PREFIX + bssid + "_";

        ArrayList<String> retrievedResults = new ArrayList<String>();
        // A missing count defaults to 0, which gives an empty list for an unknown BSSID.
        int value = prefs.getInt(saved_service_count_key, 0);

        if (value > 0) {
            logServiceDetails("Getting Service Details");
        }

        for (int i=0; i< value; i++)
        {
            String sIndex = saved_service_hash_key + i;
            // A missing entry comes back as "" rather than null, so the list length always equals
            // the stored count.
            String retrievedString = prefs.getString(sIndex, "");
            // Because i always equals the current size, this insert appends.
            retrievedResults.add(i,retrievedString);

            logHashedValue(retrievedString, String.valueOf(i));

        }
        return retrievedResults;
    }


    /**
     * Get Bssid Service Types
     */
    public static ArrayList<DeviceService> getBssidServiceTypes(String bssid) {
        ensureInitialized();
        String saved_service_count_key = BSSID_SERVICE_COUNT_PREFIX + bssid;
        String saved_service_type_key = BSSID_SERVICE_TYPES_PREFIX + bssid + "_";

        ArrayList<DeviceService> retrievedResults = new ArrayList<DeviceService>();
        int value = prefs.getInt(saved_service_count_key, 0);

        if (value > 0) {
            // Print Out the Service Types
            logBanner("Getting Service Types");
        }

        for (int i=0; i< value; i++)
        {
            String sIndex = saved_service_type_key + i;
            String retrievedString = prefs.getString(sIndex, "");

            try {
                // valueOf needs an exact enum constant name; "" or any unknown name throws
                // IllegalArgumentException, which is handled below.
                DeviceService retrievedService = DeviceService.valueOf(retrievedString);
                // Appended at the end; a skipped entry leaves UNKNOWN in its place (readers skip
                // it), so the list stays aligned by index with the service details.
                retrievedResults.add(retrievedService);

                Logger.d("SdkStorage", "(" + i + "): " + retrievedString);

            } catch (IllegalArgumentException e) {
                Logger.e("SdkStorage", "("+i+"): error: " + e.getLocalizedMessage());
                retrievedResults.add(DeviceService.UNKNOWN);
            }

        }
        return retrievedResults;
    }


    /**
     * Reads the GUID to url map stored as JSON under the given key.
     * @param keyName
     */
    public static HashMap<String, LabelValuePair> getGuidUrlMap(String keyName) {
        ensureInitialized();
        // An absent key yields "", which Gson parses to null; the next lines turn that null into
        // an empty map.
        String mapAsString = prefs.getString(keyName, "");
        Logger.d(LOG_TAG, "getGuidUrlMap = " + mapAsString);

        com.google.gson.Gson gson = new com.google.gson.Gson();
        // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
        // LabelValuePair values instead of plain maps.
        Type type = new com.google.gson.reflect.TypeToken<HashMap<String, LabelValuePair>>(){}.getType();
        HashMap<String, LabelValuePair> renderBlock = new HashMap<>();
        if(mapAsString!=null) {
            renderBlock = (HashMap<String, LabelValuePair>) gson.fromJson(mapAsString, type);
            return renderBlock == null ? new HashMap<String, LabelValuePair>() : renderBlock;
        }
        return renderBlock;
    }

    /**
     * Stores the GUID to url map as JSON under the given key.
     * @param keyName
     * @param renderItems
     */
    public static void setGuidUrlMap(String keyName, HashMap<String, LabelValuePair> renderItems){
        ensureInitialized();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // A null map serializes to the text "null", which getGuidUrlMap reads back as an empty
        // map.
        String mapAsString = gson.toJson(renderItems);
        Logger.d(LOG_TAG, "putGuidUrlMap = " + mapAsString);
        prefsEditor.putString(keyName, mapAsString).commit();
    }

    /**
     * Stores the given JSON object as a string under the given key.
     * @param keyName
     * @param jsonObject
     */
    public static void putJson(String keyName, JSONObject jsonObject) {
		ensureInitialized();
        prefsEditor.putString(keyName, jsonObject.toString()).commit();
    }

    public static JSONObject getJson(String keyName) {
        ensureInitialized();
        // An absent key yields "", which JSONObject rejects. The catch then returns an empty
        // object, and malformed stored text ends the same way.
        String serializedJson = prefs.getString(keyName, "");
        JSONObject obj = null;
        try {
            obj = new JSONObject(serializedJson);
        } catch (JSONException e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
            obj = new JSONObject();
        }
        return obj;
    }

    public static void putString(String keyName, String value) {
		ensureInitialized();
        prefsEditor.putString(keyName, value).commit();
    }

    public static void putInt(String keyName, int value) {
		ensureInitialized();
        prefsEditor.putInt(keyName, value).commit();
    }

    public static void putFloat(String keyName, float value) {
		ensureInitialized();
        prefsEditor.putFloat(keyName, value).commit();
    }

    public static void putLong(String keyName, long value) {
		ensureInitialized();
        prefsEditor.putLong(keyName, value).commit();
    }

    public static void putBoolean(String keyName, boolean value) {
		ensureInitialized();
        prefsEditor.putBoolean(keyName, value).commit();
    }

    /**
     * The plain getters read absent keys as "", 0, 0.0f, 0 and false. A key stored under a
     * different type makes SharedPreferences throw ClassCastException.
     */
    public static String getString(String keyName) {
		ensureInitialized();
        return prefs.getString(keyName, "");
    }

    public static int getInt(String keyName) {
        ensureInitialized();
        return prefs.getInt(keyName, 0);
    }

    public static float getFloat(String keyName) {
        ensureInitialized();
        return prefs.getFloat(keyName, 0.0f);
    }

    public static long getLong(String keyName) {
        ensureInitialized();
        return prefs.getLong(keyName, 0);
    }

    public static boolean getBoolean(String keyName) {
        ensureInitialized();
        return prefs.getBoolean(keyName, false);
    }

    public static boolean contains(String keyName) {
        ensureInitialized();
        // True for any stored value of any type, including false or "".
        return prefs.contains(keyName);
    }

    public static void removeKey(String keyName){
        ensureInitialized();
        prefsEditor.remove(keyName);
        prefsEditor.commit();
    }

    public static void setShowWalkThrough(boolean value){
        ensureInitialized();
        prefsEditor.putBoolean(KEY_SHOW_WALK_THROUGH, value).commit();
    }

    public static boolean getShowWalkThrough(){
        ensureInitialized();
        // Defaults to true, so the walkthrough is shown until false is stored.
        return prefs.getBoolean(KEY_SHOW_WALK_THROUGH, true);
    }

	public static void setPrevConfigStatus(boolean prevConfigStatus) {
		ensureInitialized();
		prefsEditor.putBoolean(KEY_PREV_CONFIG_STATUS, prevConfigStatus).commit();
	}

	public static boolean getPrevConfigStatus() {
		ensureInitialized();
		// Also defaults to true when nothing has been stored.
		return prefs.getBoolean(KEY_PREV_CONFIG_STATUS, true);
	}

    public static void setDeviceSelectionTime(Long lastDeviceSelectionTime){
        ensureInitialized();
        // The Long argument is unboxed for putLong, so passing null throws NullPointerException.
        prefsEditor.putLong(KEY_DEVICE_SELECTION_TIME, lastDeviceSelectionTime).commit();
    }

    public static Long getDeviceSelectionTime(){
        ensureInitialized();
        // Returns 0 when no selection time has been stored.
        return prefs.getLong(KEY_DEVICE_SELECTION_TIME, 0);
    }

    public static int getSmartPlayCount(){
        ensureInitialized();
        return prefs.getInt(KEY_SMART_PLAY_COUNT, 0);
    }

    public static void resetSmartPlayCount(){
        ensureInitialized();
        prefsEditor.putInt(KEY_SMART_PLAY_COUNT, 0).commit();
    }

    public static void setSmartPlayCount(int smartPlayCount){
        ensureInitialized();
        prefsEditor.putInt(KEY_SMART_PLAY_COUNT, smartPlayCount).commit();
    }

    public static void markUpdateCheckPerformed(String appId){
        ensureInitialized();
        String updateKey = UPDATE_CHECK_PERFORMED_PREFIX + appId;
        prefsEditor.putBoolean(updateKey, true).commit();
    }

    public static boolean hasUpdateCheck(String appId){
        ensureInitialized();
        String updateKey = UPDATE_CHECK_PERFORMED_PREFIX + appId;
        // Any value under the key counts as performed, not just true; removeKey with the same
        // composed key resets it.
        return prefs.contains(updateKey);
    }


	private static final String KEY_REMOTE_SDK_ID = "key_remote_sdk_id";
	public static void setRemoteSdkId(String remoteSdkId) {
		ensureInitialized();
		// Skips the write when no context was available, so nothing is stored.
		if (prefsEditor != null) {
			prefsEditor.putString(KEY_REMOTE_SDK_ID, remoteSdkId).commit();
		}
	}
	public static String getRemoteSdkId() {
		ensureInitialized();
		// The preferences stay unset while no context is available
		if (prefs == null) { return null;}
		// Unlike getString, this defaults to null, which keeps an unset id distinct from an empty
		// one.
		return prefs.getString(KEY_REMOTE_SDK_ID, null);
	}

	/*******************************************************************
	 *
	 * SMARTCAST AUTH TOKEN SPECIFIC
	 *
	 *******************************************************************/


	private static final String KEY_SMARTCAST_AUTH_PREFIX =
			"key_smartcast_auth_prefix_";


	public static void setSmartcastAuth(String deviceid, String authToken) {
		// make sure we are inited
		ensureInitialized();

		// String concatenation turns a null deviceid into the literal suffix "null".
		String keyName = KEY_SMARTCAST_AUTH_PREFIX + deviceid;
		// Store the authToken
		prefsEditor.putString(keyName, authToken).commit();
	}


	public static String getSmartcastAuth(String deviceid) {
		// A null id returns null before the store is touched.
		if (deviceid == null) {
			return null;
		}
		ensureInitialized();
		if (prefs == null) return null;

		String keyName = KEY_SMARTCAST_AUTH_PREFIX + deviceid;
		// Retrieve the auth token
		return prefs.getString(keyName, null);
	}

	/*******************************************************************
	 *
	 * NETCAST PIN SPECIFIC
	 *
	 *******************************************************************/


	private static final String KEY_NETCAST_PIN_PREFIX =
			"key_netcast_pin_prefix_";

	public static void setNetcastPin(String deviceid, String pinValue) {
		// make sure we are inited

		ensureInitialized();
		String keyName = KEY_NETCAST_PIN_PREFIX + deviceid;
		// Store the pin
		prefsEditor.putString(keyName, pinValue).commit();
	}

	public static String getNetcastPin(String deviceid) {
		ensureInitialized();
		String keyName = KEY_NETCAST_PIN_PREFIX + deviceid;
		// An unset pin reads as "NONE" rather than null or "".
		return prefs.getString(keyName, "NONE");
	}

	/*******************************************************************
	 *
	 * WEBOS PIN SPECIFIC
	 *
	 *******************************************************************/


	private static final String KEY_WEBOS_PIN_PREFIX =
			"key_webos_pin_prefix_";

	public static void setWebosPin(String deviceid, String pinValue) {
		// make sure we are inited

		ensureInitialized();
		String keyName = KEY_WEBOS_PIN_PREFIX + deviceid;
		// Store the pin
		prefsEditor.putString(keyName, pinValue).commit();
	}

	public static String getWebosPin(String deviceid) {
		ensureInitialized();
		// Uses a prefix separate from the Netcast pins, so the two kinds of pin never overwrite
		// each other for the same device id.
		String keyName = KEY_WEBOS_PIN_PREFIX + deviceid;
		return prefs.getString(keyName, "NONE");
	}
}
