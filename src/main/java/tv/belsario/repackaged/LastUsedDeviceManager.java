package tv.belsario.repackaged;

import android.text.TextUtils;
import android.util.Log;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.Logger;

/**
 * Remembers the last used device together with the time it was used,
 * so that a recently used device can be recognized again.
 */

public class LastUsedDeviceManager {

    // ********************************************
    // TAG
    // ********************************************

    private static final String TAG = "LastUsedDeviceManager";

    // ********************************************
    // Storage Key
    // ********************************************

    private static final String STORAGE_KEY = "tv.belsario." + LastUsedDeviceManager.class.getSimpleName();

    // ********************************************
    // Used Device Information
    // ********************************************

    public static final String KEY_DEVICE_ID = "deviceID";
    public static final String KEY_TIMESTAMP = "timestamp";

    // ********************************************
    // MEMBER VARIABLES
    // ********************************************

    // Number of milliseconds until stored 'last used device' data is considered in-valid. Currently 5 days
    private static final int STALE_MILLIS = 432000000;

    // Key under which the last used device is stored
    private String currentBssid;

    /**
     * Always sets the shared key and returns true, so the early-return checks in callers never
     * trigger.
     */
    private boolean useCommonWifiBssid() {

        // A single common key is used instead of the real Wi-Fi BSSID
        currentBssid = "COMMON_WIFI_BSSID";

        return true;
    }

    // ********************************************
    // PUBLIC API
    // ********************************************

    public void addDevice(Device d) {
        if ((d == null) || (d.id == null)) {
            Log.wtf(TAG, "Got empty device or deviceID");
            return;
        }

        if (!useCommonWifiBssid()) {
            return;
        }


        Logger.v(TAG, "AddDevice " + currentBssid + " " + d.friendlyName);

        try {
            // Create the JSON object
            JSONObject usedDevice = new JSONObject();
            usedDevice.put(KEY_DEVICE_ID, d.id);
            // Time of use in milliseconds since the epoch, compared later against STALE_MILLIS.
            usedDevice.put(KEY_TIMESTAMP, Calendar.getInstance().getTimeInMillis());

            // Get access to the previously stored data
            JSONObject storedJson = LocalPreferenceStore.getJson(STORAGE_KEY);

            // Update the stored data
            storedJson.put(currentBssid, usedDevice);

            // Store it back
            LocalPreferenceStore.putJson(STORAGE_KEY, storedJson);

            Logger.v(TAG, storedJson.toString());
        } catch (JSONException e) {
            Logger.w(TAG, e.getLocalizedMessage());
        }
    }

    public void removeDevice() {
        if (!useCommonWifiBssid()) {
            return;
        }

        Logger.v(TAG, "RemoveDevice " + currentBssid);

        // Get access to the last used device info
        JSONObject storedJson = LocalPreferenceStore.getJson(STORAGE_KEY);

        // Remove what we have
        storedJson.remove(currentBssid);

        // Store it back
        LocalPreferenceStore.putJson(STORAGE_KEY, storedJson);

        Logger.v(TAG, storedJson.toString());
    }

    /**
     * The stale check comes before the device check, so stale data is deleted even when
     * deviceInstance is null.
     */
    public boolean isLastUsedDevice(Device deviceInstance) {
        if (!useCommonWifiBssid()) {
            return false;
        }

        Logger.v(TAG, "IsLastUsedDevice " + currentBssid + " " + (deviceInstance != null ? deviceInstance.friendlyName : "null"));

        // Get access to the last used device info
        JSONObject storedJson = LocalPreferenceStore.getJson(STORAGE_KEY);

        // No stored information available
        if (storedJson == null) {
            return false;
        }

        Logger.v(TAG, storedJson.toString());

        // Get the last used device info
        JSONObject lastUsedDevice = storedJson.optJSONObject(currentBssid);
        // We haven't seen this network before
        if (lastUsedDevice == null) {
            return false;
        }

        // A missing timestamp reads as 0, which makes the entry stale and causes it to be removed.
        long timestamp = lastUsedDevice.optLong(KEY_TIMESTAMP);
        long diff = Calendar.getInstance().getTimeInMillis() - timestamp;
        // evaluate recency of matchup of the last used device by SSID/BSSID
        if (diff > STALE_MILLIS) {
            Logger.v(TAG, "Deleting stale last used device (" + diff + ") " + currentBssid + " " + (deviceInstance != null ? deviceInstance.friendlyName : "null"));
            removeDevice();
            return false;
        }

        Logger.v(TAG, "Valid last used device (" + diff + ") " + currentBssid + " " + (deviceInstance != null ? deviceInstance.friendlyName : "null"));

        String lastUsedDeviceID = lastUsedDevice.optString(KEY_DEVICE_ID);
        // Matches on device id only; an empty stored id never matches.
        if (deviceInstance == null || TextUtils.isEmpty(lastUsedDeviceID) ||
                !lastUsedDeviceID.equals(deviceInstance.id)) {
            return false;
        }

        Logger.v(TAG, "YES: IsLastUsedDevice " + currentBssid + " " + deviceInstance.friendlyName);
        return true;
    }
}
