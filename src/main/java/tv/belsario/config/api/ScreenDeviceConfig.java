/*
 * Turns a device configuration JSON string into a ScreenDeviceConfig and turns one back into a
 * JSONObject. deserialize walks the top-level keys, copying known string fields, building filter
 * maps and filter groups, shallow-copying the streamInfo, featureInfo and syncInfo objects into
 * maps, and putting any other key into mCustomParams as a string. serialize writes the fields back
 * out, with the custom params last. The raw parsed object stays in mJson so isAudioTrackEnabled
 * can read dotted paths from it, while the sync and closed-caption queries read the copied maps.
 * getSyncChannelConfig hands the syncInfo channel object on to SyncChannelConfig.deserialize.
 */
package tv.belsario.config.api;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.utils.JSONReader;
import tv.belsario.utils.Logger;

/**
 * Holds one device's parsed configuration; all instance fields are public and are assigned
 * directly by deserialize, so callers may read or overwrite any of them.
 */
public class ScreenDeviceConfig {
    private static final String LOG_TAG = "ScreenDeviceConfig";

    /**
     * Dotted key paths under controllerInfo; deserialize has no case for controllerInfo, so that
     * object falls to the default branch and is otherwise kept only inside mJson.
     */
    public static final String CONFIG_REL_KEYPATH_controllerInfo_postAppStoreLaunchWaitTimeInMilliseconds = "controllerInfo.postAppStoreLaunchWaitTimeInMilliseconds";
    public static final String CONFIG_REL_KEYPATH_controllerInfo_appLaunchVerificationMaxAttempts = "controllerInfo.appLaunchVerificationMaxAttempts";
    public static final String CONFIG_REL_KEYPATH_controllerInfo_shouldVerifyAppLaunch = "controllerInfo.shouldVerifyAppLaunch";
    public static final String CONFIG_REL_KEYPATH_controllerInfo_canLaunchAppStore = "controllerInfo.canLaunchAppStore";
    public static final String CONFIG_REL_KEYPATH_controllerInfo_requiresPairing = "controllerInfo.requiresPairing";
    public static final String CONFIG_REL_KEYPATH_controllerInfo_canConfirmAppInstall = "controllerInfo.canConfirmAppInstall";

    private static final String KEY_TYPE = "type";
    private static final String KEY_APP_STORE_ID = "appStoreId";
    private static final String KEY_DIAL_NAME = "dialName";
    private static final String KEY_PACKAGE_NAME = "packageName";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_APP_STATUS_METHOD = "appStatusMethod";
    private static final String KEY_APP_WAKEUP_METHOD = "appWakeupMethod";
    private static final String KEY_LAUNCH_DISABLED_ERROR_MESSAGE = "launchDisabledErrorMessage";
    private static final String KEY_APP_TYPE = "appType";
    private static final String KEY_FILTERS = "filters";
    private static final String KEY_MUTUALLY_EXCLUSIVE_FILTERS = "mutuallyExclusiveFilters";
    private static final String KEY_STREAM_INFO = "streamInfo";
    private static final String KEY_PRIORITY = "priority";
    private static final String KEY_FEATURE_INFO = "featureInfo";
    private static final String KEY_CC_ENABLED = "ccEnabled";
    /**
     * Paths read by isAudioTrackEnabled from the raw mJson, one for live content and one for video
     * on demand.
     */
    public static final String CONFIG_REL_KEYPATH_featureInfo_audioTrackEnabled_vod = "featureInfo.audioTrackEnabled.vod";
    public static final String CONFIG_REL_KEYPATH_featureInfo_audioTrackEnabled_live = "featureInfo.audioTrackEnabled.live";


    private static final String KEY_SYNC_INFO = "syncInfo";
    private static final String KEY_SYNC_METHOD = "syncMethod";
    private static final String KEY_SYNC_INFO_CHANNEL = "channel";

    private static final String KEY_FILTER_PROPERTY = "property";
    private static final String KEY_FILTER_MATCHER = "matcher";

    private static final String KEY_TARGET_APP_ID = "targetAppId";
    private static final String KEY_TARGET_APP_TYPE = "targetAppType";

    /**
     * Null until deserialize parses the string; it is set before the key loop, so it holds the
     * full object even when a later key fails.
     */
    public JSONObject mJson = null;
    /**
     * mDeviceType and mAppType have no default and stay null unless the JSON carries type or
     * appType, whereas the other string fields start empty.
     */
    public String mDeviceType;
    public String mAppStoreId = "";
    public String mDialName = "";
    public String mPackageName = "";
    public String mAppName = "";
    public String mAppStatusMethod = "";
    public String mAppWakeupMethod = "";
    public String mLaunchDisabledErrorMessage = "";
    public String mAppType;

    public String mTargetAppId = "";
    /**
     * Stays UNKNOWN unless targetAppType is present; the string-to-value mapping is done by
     * TargetAppType, not here.
     */
    public TargetAppType mTargetAppType = TargetAppType.UNKNOWN;

    /**
     * Maps each filter property to its matcher string; a property listed twice keeps only its last
     * matcher.
     */
    public ConcurrentHashMap<String, String> mFilters;
    /**
     * A list of groups, each an ordered list of single-entry property-to-matcher maps; the
     * constructor does not create it, so it is null unless deserialize saw
     * mutuallyExclusiveFilters, and callers must check for null.
     */
    public ArrayList<ArrayList<ConcurrentHashMap<String, String>>> mMutuallyExclusiveFilters;
    public ConcurrentHashMap<String, Object> mStreamInfo;
    /**
     * Top-level keys that no switch case recognizes, each stored with its value as a string.
     */
    public ConcurrentHashMap<String, String> mCustomParams;
    public ConcurrentHashMap<String, Object> mFeaturesInfo;
    public ConcurrentHashMap<String, Object> mSyncInfo;


    /**
     * Boxed so that an absent priority stays null rather than reading as zero.
     */
    public Integer priority;

    /**
     * Creates the five maps up front so lookups such as getSyncMethod and isCCEnabled need no null
     * checks; mJson, mMutuallyExclusiveFilters and priority are left null.
     */
    public ScreenDeviceConfig() {
        super();

        mAppName = "";
        mFilters = new ConcurrentHashMap<>();
        mStreamInfo = new ConcurrentHashMap<>();
        mCustomParams = new ConcurrentHashMap<>();
        mFeaturesInfo = new ConcurrentHashMap<>();
        mSyncInfo = new ConcurrentHashMap<>();


    }

    /**
     * All keys share one try block, so the first JSONException ends parsing and the partly filled
     * object is returned, never null. For example, with a filters value that is not an array, keys
     * handled before it keep their values and keys after it keep their defaults.
     */
    public static ScreenDeviceConfig deserialize(String deviceConfigJSONStr) {
        ScreenDeviceConfig parsedDeviceConfig = new ScreenDeviceConfig();
        try {
            // If the string is not valid JSON this throws at once, leaving mJson null and every
            // field at its constructor default.
            JSONObject json = new JSONObject(deviceConfigJSONStr);
            parsedDeviceConfig.mJson = json;
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                switch (key) {
                    case KEY_TYPE:
                        parsedDeviceConfig.mDeviceType = json.getString(key);
                        break;
                    case KEY_APP_STORE_ID:
                        parsedDeviceConfig.mAppStoreId = json.getString(key);
                        break;
                    case KEY_DIAL_NAME:
                        parsedDeviceConfig.mDialName = json.getString(key);
                        break;
                    case KEY_PACKAGE_NAME:
                        parsedDeviceConfig.mPackageName = json.getString(key);
                        break;
                    case KEY_APP_NAME:
                        parsedDeviceConfig.mAppName = json.getString(key);
                        break;
                    case KEY_APP_STATUS_METHOD:
                        parsedDeviceConfig.mAppStatusMethod = json.getString(key);
                        break;
                    case KEY_APP_WAKEUP_METHOD:
                        parsedDeviceConfig.mAppWakeupMethod = json.getString(key);
                        break;
                    case KEY_LAUNCH_DISABLED_ERROR_MESSAGE:
                        parsedDeviceConfig.mLaunchDisabledErrorMessage = json.getString(key);
                        break;
                    case KEY_TARGET_APP_ID:
                        parsedDeviceConfig.mTargetAppId = json.getString(key);
                        break;
                    case KEY_TARGET_APP_TYPE:
                        parsedDeviceConfig.mTargetAppType = TargetAppType.Companion.getValue(json.getString(key));
                        break;
                    case KEY_APP_TYPE:
                        parsedDeviceConfig.mAppType = json.getString(key);
                        break;
                    case KEY_FILTERS:
                        parsedDeviceConfig.mFilters = deserializeFilters(json.getJSONArray(key));
                        break;
                    case KEY_MUTUALLY_EXCLUSIVE_FILTERS:
                        parsedDeviceConfig.mMutuallyExclusiveFilters = deserializeMutuallyExclusiveFilters(json.getJSONArray(key));
                        break;
                    case KEY_STREAM_INFO:
                        parsedDeviceConfig.mStreamInfo = deserializeJSONObject(json.getJSONObject(key));
                        break;
                    case KEY_FEATURE_INFO:
                        parsedDeviceConfig.mFeaturesInfo = deserializeJSONObject(json.getJSONObject(key));
                        break;
                    case KEY_SYNC_INFO:
                        parsedDeviceConfig.mSyncInfo = deserializeJSONObject(json.getJSONObject(key));
                        break;
                    case KEY_PRIORITY:
                        // A value that getInt cannot convert throws here and stops parsing of the
                        // remaining keys.
                        parsedDeviceConfig.priority = json.getInt(key);
                        break;
                    default:
                        // As and when new keys that are not recognized (in future changes), they will be added to customParams
                        parsedDeviceConfig.mCustomParams.put(key, json.getString(key));
                }
            }
        } catch (JSONException e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }

        return parsedDeviceConfig;
    }

    /**
     * Builds the output from the fields rather than from mJson, so changes made to the fields
     * after deserialize are reflected; a JSONException is logged and the object built so far is
     * returned.
     */
    public static JSONObject serialize(ScreenDeviceConfig deviceConfig) {
        JSONObject dict = new JSONObject();
        try {
            dict.put(KEY_TYPE, deviceConfig.mDeviceType);
            dict.put(KEY_APP_STORE_ID, deviceConfig.mAppStoreId);
            dict.put(KEY_DIAL_NAME, deviceConfig.mDialName);
            dict.put(KEY_PACKAGE_NAME, deviceConfig.mPackageName);
            dict.put(KEY_APP_NAME, deviceConfig.mAppName);
            dict.put(KEY_APP_STATUS_METHOD, deviceConfig.mAppStatusMethod);
            dict.put(KEY_APP_WAKEUP_METHOD, deviceConfig.mAppWakeupMethod);
            dict.put(KEY_LAUNCH_DISABLED_ERROR_MESSAGE, deviceConfig.mLaunchDisabledErrorMessage);
            dict.put(KEY_FILTERS, serializeFilters(deviceConfig.mFilters));
            // mMutuallyExclusiveFilters is null unless deserialize saw that key, so the key is
            // written only when the list is set.
            if (deviceConfig.mMutuallyExclusiveFilters != null) {
                dict.put(KEY_MUTUALLY_EXCLUSIVE_FILTERS, serializeMutuallyExclusiveFilters(deviceConfig.mMutuallyExclusiveFilters));
            }
            dict.put(KEY_STREAM_INFO, serializeHashMap(deviceConfig.mStreamInfo));
            dict.put(KEY_FEATURE_INFO, serializeHashMap(deviceConfig.mFeaturesInfo));
            dict.put(KEY_SYNC_INFO, serializeHashMap(deviceConfig.mSyncInfo));
            dict.put(KEY_PRIORITY, deviceConfig.priority);

            // add custom params to JSON
            if (deviceConfig.mCustomParams != null) {
                // Custom params are written last, so one sharing a fixed key name would replace
                // that key's value; deserialize never routes known keys here.
                for (String key : deviceConfig.mCustomParams.keySet()) {
                    dict.put(key, deviceConfig.mCustomParams.get(key));
                }
            }
        } catch (JSONException e) {
            Logger.w(LOG_TAG, e.getLocalizedMessage());
        }
        return dict;
    }

    /**
     * Returns a config for syncInfo.channel, which deserializeJSONObject leaves as a JSONObject.
     * When the key is absent, an empty JSONObject is parsed instead; it has no type, so the result
     * is UNKNOWN and its isValid returns false.
     */
    public SyncChannelConfig getSyncChannelConfig() {

        JSONObject channelConfigJSONObject = new JSONObject();
        if (mSyncInfo.containsKey(KEY_SYNC_INFO_CHANNEL)) {
            try {
                // A channel value that is not a JSONObject makes the cast throw before the
                // assignment, so the empty object is kept and an UNKNOWN config results.
                channelConfigJSONObject = (JSONObject) mSyncInfo.get(KEY_SYNC_INFO_CHANNEL);
            } catch (Exception e){
                Logger.e(LOG_TAG, "ScreenDeviceConfig");
            }
        }
        return SyncChannelConfig.deserialize(channelConfigJSONObject);
    }

    /**
     * Returns syncInfo.syncMethod, or an empty string when the key is absent or its value is not a
     * String, since the failed cast is caught.
     */
    public String getSyncMethod() {
        String syncMethodStr = "";
        if(mSyncInfo.containsKey(KEY_SYNC_METHOD)){
            try{
                syncMethodStr = (String)mSyncInfo.get(KEY_SYNC_METHOD);
            } catch (Exception e){
                Logger.e(LOG_TAG, "ScreenDeviceConfig");
            }
        }
        return syncMethodStr;
    }

    /**
     * TextUtils.isEmpty is true for both null and empty strings, so this is false when
     * getSyncMethod found no usable method.
     */
    public boolean hasSyncMethod() {
        return !TextUtils.isEmpty(getSyncMethod());
    }

    /**
     * Expects an array of objects each holding property and matcher, e.g.
     * [{"property":"a","matcher":"b"}] gives {a=b}. An element missing either key is logged and
     * skipped while the others are kept, and a repeated property keeps the last matcher.
     */
    public static ConcurrentHashMap<String, String> deserializeFilters(JSONArray filterArray) {
        ConcurrentHashMap<String, String> filters = new ConcurrentHashMap<>();
        for (int idx = 0; idx < filterArray.length(); idx++) {
            try {
                JSONObject filterJSON = filterArray.getJSONObject(idx);
                String property = filterJSON.getString(KEY_FILTER_PROPERTY);
                String matcher = filterJSON.getString(KEY_FILTER_MATCHER);
                filters.put(property, matcher);
            } catch (JSONException e) {
                Logger.w(LOG_TAG, e.getLocalizedMessage());
            }
        }
        return filters;
    }

    /**
     * Makes a shallow copy: nested objects and arrays are stored as the JSONObject or JSONArray
     * values themselves, which is what getSyncChannelConfig casts back. A key whose value cannot
     * be read is logged and skipped.
     */
    private static ConcurrentHashMap<String, Object> deserializeJSONObject(JSONObject json) {
        ConcurrentHashMap<String, Object> result = new ConcurrentHashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                result.put(key, json.get(key));
            } catch (JSONException e) {
                Logger.w(LOG_TAG, e.getLocalizedMessage());
            }
        }
        return result;
    }

    /**
     * Writes each map entry as its own one-key object named after the property, so {a=b} becomes
     * [{"a":"b"}]; element order follows the map's iteration, not the order of the parsed array.
     */
    private static JSONArray serializeFilters(ConcurrentHashMap<String, String> filters) {
        JSONArray filterJSON = new JSONArray();
        for (Map.Entry<String, String> filterEntry : filters.entrySet()) {
            JSONObject entry = new JSONObject();
            try {
                entry.put(filterEntry.getKey(), filterEntry.getValue());
                filterJSON.put(entry);
            } catch (JSONException e) {
                Logger.w(LOG_TAG, e.getLocalizedMessage());
            }
        }
        return filterJSON;
    }

    /**
     * Puts each value as held, so nested JSONObjects and JSONArrays copied by
     * deserializeJSONObject are written back unchanged.
     */
    private static JSONObject serializeHashMap(ConcurrentHashMap<String, Object> hashMap) {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Object> entry : hashMap.entrySet()) {
            try {
                json.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                Logger.w(LOG_TAG, e.getLocalizedMessage());
            }
        }
        return json;
    }

    @Override
    public String toString() {
        return "ScreenDeviceConfig{" +
                "mDeviceType=" + mDeviceType +
                ", mAppStoreId='" + mAppStoreId + '\'' +
                ", mDialName='" + mDialName + '\'' +
                ", mPackageName='" + mPackageName + '\'' +
                ", mAppName='" + mAppName + '\'' +
                ", mAppStatusMethod='" + mAppStatusMethod + '\'' +
                ", mAppWakeupMethod='" + mAppWakeupMethod + '\'' +
                ", mLaunchDisabledErrorMessage='" + mLaunchDisabledErrorMessage + '\'' +
                ", mTargetAppId='" + mTargetAppId + '\'' +
                ", mTargetAppType='" + mTargetAppType.getValue() + '\'' +
                ", mFilters='" + mFilters + '\'' +
                ", mStreamInfo='" + mStreamInfo + '\'' +
                ", mCustomParams=" + mCustomParams +
                ", priority=" + priority +
                '}';
    }

    /**
     * Expects an array of groups, each an array of property/matcher objects, and keeps each filter
     * as its own single-entry map so that order and repeated properties within a group survive.
     * Because the try block wraps a whole group, one bad filter drops that entire group while the
     * other groups are kept.
     */
    public static ArrayList<ArrayList<ConcurrentHashMap<String, String>>> deserializeMutuallyExclusiveFilters(JSONArray  mutuallyExclusiveFiltersArray){
        ArrayList<ArrayList<ConcurrentHashMap<String, String>>> mutuallyExclusiveFilters = new ArrayList<>();
        for (int i = 0; i < mutuallyExclusiveFiltersArray.length(); i++) {
            try {
                JSONArray _groupedFilters = mutuallyExclusiveFiltersArray.getJSONArray(i);
                ArrayList<ConcurrentHashMap<String, String>> groupedFilters = new ArrayList<>();
                for (int j = 0; j < _groupedFilters.length(); j++) {
                    JSONObject filterJSON = _groupedFilters.getJSONObject(j);
                    ConcurrentHashMap<String, String> filter = new ConcurrentHashMap<>();
                    String property = filterJSON.getString(KEY_FILTER_PROPERTY);
                    String matcher = filterJSON.getString(KEY_FILTER_MATCHER);
                    filter.put(property, matcher);
                    groupedFilters.add(filter);
                }
                mutuallyExclusiveFilters.add(groupedFilters);
            } catch(JSONException e){
                Logger.e(LOG_TAG, "JSONException occurred while deserializing mutually exclusive filters", e);
            }
        }
        return mutuallyExclusiveFilters;
    }

    /**
     * Mirrors the nested shape as an array of arrays, writing each map as one object containing
     * all of its entries, e.g. [[{a=b}]] becomes [[{"a":"b"}]].
     */
    private static JSONArray serializeMutuallyExclusiveFilters(ArrayList<ArrayList<ConcurrentHashMap<String, String>>> mutuallyExclusiveFilters){
        JSONArray mutuallyExclusiveFilterJSON = new JSONArray();
        for (ArrayList<ConcurrentHashMap<String, String>> groupedFilters : mutuallyExclusiveFilters) {
            JSONArray groupedFiltersJSON = new JSONArray();
            for (ConcurrentHashMap<String, String> filter : groupedFilters) {
                JSONObject filterJSON = new JSONObject();
                for (Map.Entry<String, String> entry : filter.entrySet()) {
                    try {
                        filterJSON.put(entry.getKey(), entry.getValue());
                    } catch (JSONException e) {
                        Logger.e(LOG_TAG, "JSONException occurred while serializing mutually exclusive filters", e);
                    }
                }
                groupedFiltersJSON.put(filterJSON);
            }
            mutuallyExclusiveFilterJSON.put(groupedFiltersJSON);
        }
        return mutuallyExclusiveFilterJSON;
    }


    /**
     * Selects the live or the vod path and reads it from the raw mJson rather than from
     * mFeaturesInfo, passing false as the default; isLiveContent is unboxed, so it must not be
     * null.
     */
    public boolean isAudioTrackEnabled(Boolean isLiveContent) {
        if (isLiveContent)
        {
            return JSONReader.getBoolean(mJson, CONFIG_REL_KEYPATH_featureInfo_audioTrackEnabled_live, false);
        }
        else {
            return JSONReader.getBoolean(mJson, CONFIG_REL_KEYPATH_featureInfo_audioTrackEnabled_vod, false);
        }
    }

    /**
     * The stored value is turned into a string and parsed, so both Boolean true and the string
     * "TRUE" enable captions, while a number such as 1 or a missing key gives false.
     */
    public boolean isCCEnabled() {

        // Check for config values and return false by default
        return  mFeaturesInfo.containsKey(KEY_CC_ENABLED) && Boolean.parseBoolean(mFeaturesInfo.get(KEY_CC_ENABLED).toString());
    }
}
