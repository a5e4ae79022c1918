/*
 * Turns the config service's JSON response into a ConfigDB that each parser instance creates in
 * its constructor and fills through the parse methods. parse(String) first rejects an error
 * response whose code is 100. parse(JSONObject) then reads the top-level fields and the data block
 * and passes the first entry of items to parseItems, which calls the per-section parsers in a
 * fixed order. Required sections throw JSONException when absent, which the callers log and
 * rethrow; optional sections read with opt methods are skipped when null. Calling parse twice on
 * one instance writes into the same ConfigDB.
 */
package tv.belsario.config.controller;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ChannelConfig;
import tv.belsario.config.api.ScreenDeviceConfig;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.config.api.SystemConfig;
import tv.belsario.config.api.ui.UIConfig;
import tv.belsario.utils.JSONUtils;
import tv.belsario.utils.Logger;

/**
 * ConfigResponseParser is a specialized JSON Parser, which is responsible
 * to
 * parse a JSON response object coming from the configuration API service.
 *
 * An example JSON response coming from config API service has been
 * documented below for reference:-
 *
 * {
 *    "externalIpAddress": "203.0.113.10",
 *    "data": {
 *       "kind": "belsario#config",                   --> configDB.kind
 *       "appName": "tictactoe",                    --> configDB.appName
 *       "updated": "2015-08-27T06:33:50.877646",   --> configDB.updated
 *       "items": [{
 *          "allowedScreenDevices": [{              --> configDB
 * .allowedDeviceSet
 *             "mdns_name": "Roku",
 *             "manufacturer": "Roku",
 *             "mssage_id": "Roku:Roku",
 *             "model_name": "Roku"
 *          }],
 *          "metricsParams": {                      --> configDB
 * .metricsParams
 *             "userLoginParam": "mint",
 *             "trackMetrics": "true",
 *             "statsAppID": "tictactoe",
 *             "statsCategory": "googletictactoe"
 *          },
 *          "channelKeys": {
 *             "kc": "<KC>",
 *             "kp": "tictactoe.example",
 *             "kp2": "sdk.example"
 *          },
 *          "features": {                           --> configDB
 * .features
 *             "messageDeliveryResponse": {
 *                "enabled": "true",
 *                "allowedMessageTypes": [
 * "command/belsario_register",
 * "command/belsario_start_advertising",
 * "command/belsario_stop_advertising"
 *                ]
 *             }
 *          }
 *       }]
 *    }
 * }
 */
public class ConfigResponseParser {

    /**
     * Created once per parser and returned by parse, so the caller gets the filled object.
     */
    private ConfigDB configDB;

    private static final String LOG_TAG = ConfigResponseParser.class
            .getSimpleName();

    public ConfigResponseParser() {
        this.configDB = new ConfigDB();
    }

    public ConfigDB parse(String jsonString)
            throws JSONException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            if (isErrorResponse(jsonObject)) {
                // This is a RuntimeException, not a JSONException, so the catch below does not log
                // it and it reaches the caller unchecked.
                throw new RuntimeException(
                        "JSON response contains a non recoverable " +
                                "error !! Stopping SDK from proceeding " +
                                "further !!");
            }
            return parse(jsonObject);
        } catch (JSONException e) {
            Logger.e(LOG_TAG,"Failed parsing JSON response with error : "
                    + e.getMessage());
            throw e;
        }
    }

    // Parses the JSON object returned by the config API service into configDB
    public ConfigDB parse(JSONObject jsonObject)
            throws JSONException {

        try {

            Logger.v(LOG_TAG, "Started ");

            // Keep the full config JSON
            configDB.setFullConfig(jsonObject);

            // externalIpAddress is required: getString throws JSONException when it is missing,
            // before data is read.
            configDB.setExternalIPV4Address(jsonObject.getString
                    ("externalIpAddress"));

            JSONObject dataObject = jsonObject.getJSONObject
                    ("data");
            configDB.setKind(dataObject.getString("kind"));
            configDB.setAppName(dataObject.getString("appName"));
            configDB.setUpdated(dataObject.getString("updated"));

            // getJSONArray throws if items is absent or not an array, so the else branch below is
            // reached only for an empty array.
            JSONArray jsonArray = dataObject.getJSONArray("items");

            if (jsonArray != null && jsonArray.length() > 0) {
                // Only the first item is parsed; any further items in the array are ignored.
                parseItems(jsonArray.getJSONObject(0));

            } else {
                Logger.e(LOG_TAG, "Items element missing in JSON response !! " );
                // Trigger Recovery mode !!
                throw new JSONException("missing \"Items\" element in JSON " +
                        "response");
            }

        } catch (JSONException e) {
            Logger.e(LOG_TAG,
                    "Failed parsing ITEMS from JSON response with error : "
                            + e.getMessage());
            // Trigger Recovery mode !!
            throw e;
        }
        // Reached only when every required field was present; each call returns the same configDB
        // instance.
        return configDB;
    }


    /**************************************************************************************************
     {
         "error": {
             "status": "INTERNAL_SERVER_ERROR",
             "code": 100,
             "message": "something unexpected occured internally"
         }
     }
     ***************************************************************************************************/

    public boolean isErrorResponse(JSONObject jsonObject) throws JSONException {
        // Check whether the config API response contains an error object with code 100.

        Logger.d(LOG_TAG,"Verifying if JSON response has error object ");
        try {

            // A missing error key means no error. An error object whose code is not 100 also
            // returns false, so parsing continues and fails later only if required fields are
            // absent.
            if ( jsonObject.has("error")) {

                JSONObject errorJSONObj = jsonObject
                        .getJSONObject("error");
                if (errorJSONObj != null) {

                    // getInt throws JSONException when code is missing or not numeric; that
                    // exception is logged and rethrown rather than treated as no error.
                    if (errorJSONObj.getInt("code") == 100) {
                        Logger.e(LOG_TAG,"JSON response has ERROR object " +
                                errorJSONObj.getString("message"));
                        return true;
                    }
                }
            }

        } catch (JSONException e) {
            Logger.e(LOG_TAG,
                    "JSON Parse exception while validating error : " + e
                            .getMessage());
            throw e;
        }
        Logger.d(LOG_TAG, "JSON response does not contain error object");
        return false;
    }

    public void parseAllowedScreenDevices(JSONArray object)
            throws JSONException {
        try {
            // Each entry is turned back into text, deserialized by ScreenDeviceConfig and added to
            // configDB. A non-object entry makes getJSONObject throw and stops the loop, and the
            // earlier entries stay added.
            for (int i = 0; i < object.length(); i++) {
                JSONObject jsonObject = object.getJSONObject(i);
                Logger.v(LOG_TAG, "screen device " + i + " - " + jsonObject.toString());
                ScreenDeviceConfig screenDeviceConfig =
                        ScreenDeviceConfig.deserialize
                                (jsonObject.toString());
                configDB.addAllowedScreenDevices(screenDeviceConfig);
            }
            Logger.d(LOG_TAG, "Finished parsing allowed screen devices : " +
                    configDB.getAllowedDeviceSet());

        } catch (JSONException e) {
            Logger.d(LOG_TAG, "Error while parsing Allowed Screen Devices, " +
                    "switching to recovery mode");
            throw e;
        }
    }

    public void parseChannelConfig(JSONObject jsonObject)
            throws JSONException {

        ChannelConfig channelConfig = ChannelConfig.deserialize
                (jsonObject.toString());

        // An incomplete key set throws, which stops parseItems before features and the optional
        // sections are read.
        if (channelConfig.isIncomplete()) {
            Logger.e(LOG_TAG, "Channel keys missing in JSON " +
                    "response for config API");
            throw new JSONException("Channel Keys not available");
        }
        configDB.setChannelKeys(channelConfig);
        Logger.d(LOG_TAG, "Finished parsing Channel Keys : " +
                configDB.getChannelKeys());
    }


    public void parseFeatures(JSONObject jsonObject) {

        Map<String, String> featureMap = JSONUtils.deserialize(jsonObject
                .toString());
        // The map is copied into a ConcurrentHashMap, whose constructor throws
        // NullPointerException for null keys or values.
        configDB.setFeatures(new ConcurrentHashMap<>(featureMap));
        Logger.d(LOG_TAG, "Finished parsing features : " + configDB
                .getFeatures());
    }

    public void parseItems(JSONObject jsonObject)
            throws JSONException {

        Logger.v(LOG_TAG, "parseItems: start parsing screen devices");
        // allowedScreenDevices is optional; when it is absent, no device is added.
        if (jsonObject.has("allowedScreenDevices")) {

            JSONArray allowedDevicesArray = jsonObject
                    .getJSONArray("allowedScreenDevices");
            parseAllowedScreenDevices(allowedDevicesArray);
        }
        
        Logger.v(LOG_TAG, "parseItems: finished parsing screen devices");
        
        // metricsParams, channelKeys and features use getJSONObject and are required: a missing
        // one throws JSONException, and the sections after it are not parsed.
        JSONObject metricsConfigObject =
                jsonObject.getJSONObject("metricsParams");
        parseMetricsConfig(metricsConfigObject);

        JSONObject channelConfigObject =
                jsonObject.getJSONObject("channelKeys");
        parseChannelConfig(channelConfigObject);

        JSONObject featuresConfigObject =
                jsonObject.getJSONObject("features");
        parseFeatures(featuresConfigObject);

        // System Config
        JSONObject systemConfigObject = jsonObject.optJSONObject("systemConfig");
        // systemConfig and the sections below are optional: opt methods return null for a missing
        // or mistyped key, and each parse method then leaves configDB unchanged.
        parseSystemConfig(systemConfigObject);

        // UI Config
        JSONObject uiConfigObject = jsonObject.optJSONObject("uiConfig");
        parseUIConfig(uiConfigObject);

        // Tips
        JSONArray tips = jsonObject.optJSONArray("tips");
        parseTipsConfig(tips);

        // Sync
        parseSyncInfo(jsonObject.optJSONObject("syncInfo"));

    }

    public void parseMetricsConfig(JSONObject jsonObject) {

        Map<String, String> metricsParams = JSONUtils.deserialize(jsonObject
                .toString());
        // This is copied into a ConcurrentHashMap in the same way as features.
        configDB.setMetricsParams(new ConcurrentHashMap<>(metricsParams));
        Logger.d(LOG_TAG, "Finished parsing metrics config : " + configDB
                .getMetricsParams());

    }

    public void parseSyncInfo(JSONObject syncInfoObject) {
        if (syncInfoObject != null) {
            // Only the channel entry of syncInfo is read; without it, no sync config is set.
            JSONObject channelObject = syncInfoObject.optJSONObject("channel");
            if (channelObject != null) {
                SyncChannelConfig channelConfig = SyncChannelConfig.deserialize(channelObject);
                configDB.setSyncChannelConfig(channelConfig);
            }
        }
    }

    public void parseSystemConfig(JSONObject systemConfigObject) {
        if (systemConfigObject != null) {
            SystemConfig systemConfig = new SystemConfig(systemConfigObject);
            configDB.setSystemConfig(systemConfig);
        }
    }

    public void parseTipsConfig(JSONArray tipsArray) throws JSONException {
        if (tipsArray != null) {
            ArrayList<String> tipsList = new ArrayList<>();
            // Elements are read with getString in array order, and the whole list is stored
            // through setTestIPs; an empty array stores an empty list.
            for (int i = 0; i < tipsArray.length(); i++) {
                String tipString = tipsArray.getString(i);
                tipsList.add(tipString);
            }
            configDB.setTestIPs(tipsList);
        }
    }

    public void parseUIConfig(JSONObject jsonObject){
        if (jsonObject != null) {
            UIConfig uiConfig = new UIConfig(jsonObject);
            configDB.setUIConfig(uiConfig);
        }
    }

}
