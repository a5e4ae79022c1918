/*
 * Parses one sync channel description, a JSON object with a type and an options object, into a
 * SyncChannelConfig. deserialize returns a default UNKNOWN config for null input; otherwise
 * parseSyncChannelConfig normalizes the type through channelTypeForString and copies the options
 * through parseOptions. A channels option is parsed recursively by parseChannelList into nested
 * SyncChannelConfig objects. isValid then reports whether a recognized type was found.
 */
package tv.belsario.config.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncChannelConfig {

    /**
     * Marks Strings meant to hold one of the TYPE_ values; it is kept only in source and has no
     * members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelType {
    }

    public static final String OPTION_ID = "id";

    public static final String OPTION_WS_URL = "wsURL";
    public static final String OPTION_START_PORT = "startPort";

    public static final String TYPE_PUBNUB = "pubnub";
    public static final String TYPE_SAMSUNG_WEBSOCKET = "samsung_websocket";
    public static final String TYPE_SENDER_TEST = "sender_test";
    public static final String TYPE_GOOGLE_CAST = "google_cast";
    public static final String TYPE_GOOGLE_CAST_TV = "google_cast_tv";
    public static final String TYPE_DUAL_PREFERRED = "dual_preferred";
    public static final String TYPE_DUAL_REDUNDANT = "dual_redundant";

    public static final String TYPE_LOCAL = "local";
    public static final String TYPE_UNKNOWN = "unknown";
    public static final String KEY_TYPE = "type";
    public static final String KEY_OPTIONS = "options";
    public static final String KEY_CHANNELS = "channels";

    private String type = TYPE_UNKNOWN;

    /**
     * Never filled by parsing; only setChannelId changes it from empty.
     */
    private String channelId = "";


    /**
     * Null when parsing stopped before the options were read; getOptions hides this from callers.
     */
    private ConcurrentHashMap<String, Object> options;

    public static SyncChannelConfig deserialize(JSONObject json) {
        if (json == null) {
            return new SyncChannelConfig();
        }
        return parseSyncChannelConfig(json);
    }

    public boolean isValid() {
        return this.type != null && !TYPE_UNKNOWN.equals(this.type);
    }

    @ChannelType
    public String getChannelType() {
        return this.type;
    }

    public String getChannelId() {
        return this.channelId;
    }

    /**
     * When options is null, a new empty map is returned on each call and is not stored, so writes
     * to it are lost.
     */
    public ConcurrentHashMap<String, Object> getOptions() {
        if (this.options != null) {
            return this.options;
        }
        return new ConcurrentHashMap<>();
    }

    public void setChannelId(String id) {
        this.channelId = id;
    }


    /**
     * The type is read before the options: a missing type skips both and leaves UNKNOWN, while a
     * valid type with missing options keeps the type and leaves options null.
     */
    private static SyncChannelConfig parseSyncChannelConfig(JSONObject json) {
        SyncChannelConfig channelConfig = new SyncChannelConfig();

        try {
            channelConfig.type = channelTypeForString(json.getString(KEY_TYPE));
            channelConfig.options = parseOptions(json.getJSONObject(KEY_OPTIONS));
        } catch (JSONException ignored) {
        }

        return channelConfig;
    }

    /**
     * Compares case-insensitively and returns the canonical lowercase constant, e.g. "PubNub"
     * gives "pubnub". Whole strings are compared, so "google_cast_tv" does not match google_cast,
     * and any unlisted name gives unknown.
     */
    private static @ChannelType String channelTypeForString(String type) {
        if (TYPE_PUBNUB.equalsIgnoreCase(type)) {
            return TYPE_PUBNUB;
        } else if (TYPE_SAMSUNG_WEBSOCKET.equalsIgnoreCase(type)) {
            return TYPE_SAMSUNG_WEBSOCKET;
        } else if (TYPE_SENDER_TEST.equalsIgnoreCase(type)) {
            return TYPE_SENDER_TEST;
        } else if (TYPE_GOOGLE_CAST.equalsIgnoreCase(type)) {
            return TYPE_GOOGLE_CAST;
        } else if (TYPE_GOOGLE_CAST_TV.equalsIgnoreCase(type)) {
            return TYPE_GOOGLE_CAST_TV;
        } else if (TYPE_DUAL_PREFERRED.equalsIgnoreCase(type)){
            return TYPE_DUAL_PREFERRED;
        } else if (TYPE_DUAL_REDUNDANT.equalsIgnoreCase(type)){
            return TYPE_DUAL_REDUNDANT;
        } else if (TYPE_LOCAL.equalsIgnoreCase(type)) {
            return TYPE_LOCAL;
        }

        return TYPE_UNKNOWN;
    }

    private static ConcurrentHashMap<String, Object> parseOptions(JSONObject options) {
        ConcurrentHashMap<String, Object> optionsMap = new ConcurrentHashMap<>();
        Iterator<String> keys = options.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // The channels key is matched case-insensitively but stored under its original
                // spelling; a channels value that is not an array throws and the key is dropped.
                if (key.equalsIgnoreCase(KEY_CHANNELS)) {
                    optionsMap.put(key, parseChannelList(options.getJSONArray(key)));
                } else {
                    optionsMap.put(key, options.get(key));
                }
            } catch (JSONException e) {
                // do nothing
            }
        }
        return optionsMap;
    }

    /**
     * The try block surrounds the whole loop, so the first element that is not an object ends
     * parsing and only the channels before it are returned.
     */
    private static ArrayList<SyncChannelConfig> parseChannelList(JSONArray channels) {
        ArrayList<SyncChannelConfig> channelList = new ArrayList<>();
        try {
            for (int idx = 0; idx < channels.length(); idx++) {
                channelList.add(parseSyncChannelConfig(channels.getJSONObject(idx)));
            }
        } catch (JSONException e) {
            // do nothing
        }
        return channelList;
    }
}
