/*
 * Builds sync channel configs and fills in their per-device values. Static helpers turn a type and
 * an options map into JSON of the form {type, options} and deserialize it into a
 * SyncChannelConfig. The instance methods then enrich a config in place. Each colon-separated
 * token of the "id" option is replaced by its value from a data map, and the result goes to
 * ConfigManager to get the hashed channel ID. For WebSocket configs the placeholders in "wsURL"
 * are then substituted with the base URL and that channel ID. Dual configs carry child configs
 * under "channels", and each child is enriched the same way.
 */
package tv.belsario.sync.channel.factory;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.utils.Logger;

public class SyncChannelConfigFactory {

	/**
	 * These are keys in the data map; APP_ID and DEVICE_TYPE supply the first two arguments for
	 * the hashed channel ID in setChannelId.
	 */
	public static final String APP_ID = "app_id";
	public static final String DEVICE_TYPE = "device_type";
	public static final String DEVICE_ID = "device_id";
	public static final String FRIENDLY_NAME = "friendly_name";
	public static final String SERIAL_NUMBER = "serial_number";
	public static final String SESSION_ID = "session_id";
	public static final String INT_IP = "int_ip";
	public static final String EXT_IP = "ext_ip";

    private static String LOG_TAG = "SyncChannelConfigFactory";

    /**
     * WS_BASE_URL_PLACEHOLDER is both a token inside wsURL and the data-map key that holds its
     * replacement. CHANNEL_ID_PLACEHOLDER is replaced by the config's channel ID.
     */
    public static final String WS_BASE_URL_PLACEHOLDER = "<ws_base_url>";
    public static final String CHANNEL_ID_PLACEHOLDER = "<channel_id>";
    
    // Custom Google Cast namespace for sync messages
    public static final String GOOGLECAST_CUSTOM_CHANNEL_NAMESPACE = "urn:x-cast:tv.belsario.sync";

    public static SyncChannelConfig createGoogleCastChannelConfig() {
        // Cast configs get no options, so enrichment leaves them untouched; this fixed namespace
        // serves as their channel ID.
        SyncChannelConfig config = createChannelConfig("google_cast", null);
        config.setChannelId(GOOGLECAST_CUSTOM_CHANNEL_NAMESPACE);
        return config;
    }
    
    public static SyncChannelConfig createGoogleTVCastChannelConfig() {
        SyncChannelConfig config = createChannelConfig("google_cast_tv", null);
        config.setChannelId(GOOGLECAST_CUSTOM_CHANNEL_NAMESPACE);
        return config;
    }

    public static SyncChannelConfig createPubnubChannelConfig(String channelID) {
        HashMap<String, String> options = new HashMap<>();
        options.put("id", channelID);
        SyncChannelConfig config = createChannelConfig("pubnub", options);
        return config;
    }
    
    public static SyncChannelConfig createSenderTestChannelConfig(String channelID) {
        HashMap<String, String> options = new HashMap<>();
        options.put("id", channelID);
        SyncChannelConfig config = createChannelConfig("sender_test", options);
        return config;
    }

    /**
     * The id may contain data-map keys separated by colons, and wsURL may contain the two
     * placeholders; both are resolved later by getEnrichedSyncChannelConfig.
     */
    public static SyncChannelConfig createSamsungWebSocketChannelConfig(String id, String wsURL) {
        HashMap<String, String> options = new HashMap<>();
        options.put("id", id);
        options.put("wsURL", wsURL);
        SyncChannelConfig config = createChannelConfig("samsung_websocket", options);
        return config;
    }

    /**
     * Produces {"type": type, "options": {...}}, leaving out options when the map is null. Any
     * exception while building is ignored, and the partial JSON is still deserialized.
     */
    private static SyncChannelConfig createChannelConfig(String type, HashMap<String, String> options) {
        JSONObject json = new JSONObject();
        try {
            json.put("type", type);
            if (options != null) {
                JSONObject optionsJSON = new JSONObject();
                for (String key : options.keySet()) {
                    optionsJSON.put(key, options.get(key));
                }
                json.put("options", optionsJSON);
            }
        } catch (Exception e) {
        }
        return SyncChannelConfig.deserialize(json);
    }

    public interface ChannelConfigDataProvider {
        HashMap<String, String> getData();
    }
    
    /**
     * Returns the very list stored under "channels", not a copy, so enriching its entries changes
     * the parent config. Without that key the result is a new empty list.
     */
    public static List<SyncChannelConfig> getDualChannelsConfig(SyncChannelConfig syncChannelConfig) {

        ArrayList<SyncChannelConfig> configs = new ArrayList<>();

        ConcurrentHashMap<String, Object> options = syncChannelConfig.getOptions();
        if (options != null && options.containsKey("channels")) {
            configs = (ArrayList<SyncChannelConfig>) options.get("channels");
        }
    
        return configs;
    }

    /**
     * A missing "id" option is treated as an empty string before enrichment.
     */
    public String getEnrichedPubnubId(SyncChannelConfig syncChannelConfig, HashMap<String, String> dataMap) {

        String id = "";

        ConcurrentHashMap<String, Object> options = syncChannelConfig.getOptions();
        if (options != null && options.containsKey("id")) {
            id = (String) options.get("id");
        }
        
        return enrichPubnubId(id, dataMap);

    }

    /**
     * Mutates the given config and returns the same object. A null type returns it unchanged, and
     * types without a case here, such as google_cast, are not touched. The provider's getData is
     * called once per config enriched.
     */
    public SyncChannelConfig getEnrichedSyncChannelConfig(SyncChannelConfig syncChannelConfig, ChannelConfigDataProvider provider) {

        String type = syncChannelConfig.getChannelType();
        if (type == null) {
            return syncChannelConfig;
        }

        switch (type) {
            case "pubnub":
            case "sender_test":
                enrichSyncChannelConfig(syncChannelConfig, provider.getData());
                break;
            case "samsung_websocket":
                enrichSamsungWebSocketChannelConfig(syncChannelConfig, provider.getData());
                break;
            // enrich each nested channel config if Dual Pipe
            case "dual_preferred":
            case "dual_redundant":
                // The outer dual config's own ID is cleared; only the nested configs get enriched
                // IDs.
                syncChannelConfig.setChannelId("");

                List<SyncChannelConfig> configs = getDualChannelsConfig(syncChannelConfig);
                if (configs != null) {
                    for (SyncChannelConfig config : configs) {
                        if ("samsung_websocket".equalsIgnoreCase(config.getChannelType())) {
                            enrichSamsungWebSocketChannelConfig(config, provider.getData());
                        } else {
                            enrichSyncChannelConfig(config, provider.getData());
                        }
                    }
                }
                break;
            default:
                break;
        }

        return syncChannelConfig;
    }

    private void enrichAndUpdateWSUrl(SyncChannelConfig config, HashMap<String, String> dataMap) {

        ConcurrentHashMap<String, Object> options = config.getOptions();
        // Configs without a wsURL option keep their options unchanged.
        if (options == null || !options.containsKey("wsURL")) {
            return;
        }
        String wsURL = (String)options.get("wsURL");
        wsURL = enrichWSURL(wsURL, dataMap, config.getChannelId());
        options.put("wsURL", wsURL);
    }

    private void enrichSamsungWebSocketChannelConfig(SyncChannelConfig config, HashMap<String, String> dataMap) {
        // The ID is enriched first because enrichWSURL reads config.getChannelId(), so the URL
        // receives the hashed ID rather than the raw one.
        enrichSyncChannelConfig(config, dataMap);
        enrichAndUpdateWSUrl(config, dataMap);
    }

    private void enrichSyncChannelConfig(SyncChannelConfig syncChannelConfig, HashMap<String, String> dataMap) {

        String type = syncChannelConfig.getChannelType();

        // The type must be non-null; configs of any other type keep their channel ID as is.
        if (type.equalsIgnoreCase("pubnub") ||
                type.equalsIgnoreCase("samsung_websocket") ||
                type.equalsIgnoreCase("sender_test")) {
            String channelId = getEnrichedPubnubId(syncChannelConfig,dataMap);
            setChannelId(syncChannelConfig, channelId, dataMap);
        }
    }

    /**
     * Example: id "app_id:device_id" with the map {app_id: "A", device_id: "D"} yields "A:D", and
     * a token with no map entry is kept as written. A non-null empty map returns the id unchanged,
     * and a null map returns an empty string. With a non-empty map the id must be non-null for
     * split.
     */
    private String enrichPubnubId(String channelId, HashMap<String, String> dataMap) {

        Logger.i(LOG_TAG, "enrichPubnubId");

        String enrichedId = "";

        if (dataMap != null && dataMap.size() > 0) {
            String[] strArray = channelId.split(":");

            for (String str : strArray) {
                if (enrichedId.length() > 0) {
                    enrichedId = enrichedId.concat(":");
                }
                String enrichedStr;
                enrichedStr = dataMap.get(str);
                if (enrichedStr == null) {
                    enrichedStr = str;
                }
                enrichedId = new StringBuilder(enrichedId).append(enrichedStr).toString();
            }
            Logger.d(LOG_TAG, "dataMap:" + dataMap.toString());
        } else if (dataMap != null) {
            enrichedId = channelId;
        }
        Logger.d(LOG_TAG, "id:" + channelId + "\n enrichedId:" + enrichedId);
        return enrichedId;
    }

// ------------------------------------------------------------------------
// Samsung WebSocket Enrichment
// ------------------------------------------------------------------------

    private String enrichWSURL(String wsURL, HashMap<String, String> dataMap, String channelID) {

        Logger.i(LOG_TAG, "enrichWSURL wsURL = " + wsURL + " channelID = " + channelID);

        String enrichedWSUrl = "";
        if (dataMap != null && dataMap.size() > 0) {
            String wsBaseURL = dataMap.get(WS_BASE_URL_PLACEHOLDER);
            // Without a base URL the whole URL becomes empty, which later makes SyncChannelFactory
            // treat the config as invalid and build a PubnubChannel instead.
            if (TextUtils.isEmpty(wsBaseURL)) {
                // early return
                return "";
            }
            // Example: "<ws_base_url>/s/<channel_id>" with base "B" and channel ID "C" becomes
            // "B/s/C", since replace substitutes every occurrence. A null or empty map also
            // returns an empty string.
            enrichedWSUrl = wsURL.replace(WS_BASE_URL_PLACEHOLDER,wsBaseURL).replace(CHANNEL_ID_PLACEHOLDER,channelID);
        }
        Logger.d(LOG_TAG, "wsURL:" + wsURL + "\n enrichedWSURL:" + enrichedWSUrl);
        return enrichedWSUrl;
    }

    private void setChannelId(SyncChannelConfig syncChannelConfig, String id, HashMap<String, String> dataMap) {

        String channelId = id;

        // With a null map nothing is written to the config, so it keeps its previous channel ID. A
        // missing APP_ID or DEVICE_TYPE key passes an empty string.
        if (dataMap != null) {

            String appID = dataMap.containsKey(APP_ID) ? dataMap.get(APP_ID) : "";
            String deviceType = dataMap.containsKey(DEVICE_TYPE) ? dataMap.get(DEVICE_TYPE) : "";

            channelId = ConfigManager.getInstance().getChannelIDWithMD5Hash(appID, deviceType, id);

            syncChannelConfig.setChannelId(channelId);
            Logger.i(LOG_TAG, "channelId:" + channelId);
        }
    }
}
