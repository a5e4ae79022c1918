/*
 * Defines the JSON wire format for sync messages and static helpers that build and read it. A
 * message is an object with header "h" and body "b". The header holds the sender device ID "id",
 * the transaction ID "tx" and the session "ss". The body holds "vers" and a "cmd" object with ns,
 * name, type and param, plus optional status objects such as hstatus and vstatus. Builders return
 * null instead of throwing when a put fails. Extractors fall back to null, "", "DEFAULT" or -1 on
 * missing or malformed fields, so callers must check for those values. isValid gates incoming
 * messages before the sync layer reads their header and body.
 */
package tv.belsario.sync;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.api.ConfigManager;
import tv.belsario.utils.Logger;

public class SyncMessages {

    public static final String LOG_TAG = SyncMessages.class.getSimpleName();

    /**
     * This is the only body version isValid accepts, and createBodyWithCmd always writes it.
     */
    public static final int VERS1 = 1;

    // Sync message header json keys
    public static final String HEADER = "h";
    /**
     * Several constants share a string because each key is looked up inside a different nested
     * object. "id" serves the header, card, hello and video status, and "st" serves sender subtype
     * and playback status.
     */
    public static final String SENDER_ID = "id";
    public static final String SENDER_TX = "tx";
    public static final String SENDER_SESSION = "ss";

    public static final String SENDER_NAME = "nm";
    public static final String SENDER_TYPE = "ty";
    public static final String SENDER_SUBTYPE = "st";
    public static final String SENDER_SESSION_INFO = "ssinfo";


    // Sync message body json keys
    public static final String BODY = "b";
    public static final String VERS = "vers";
    public static final String CMD = "cmd";
    public static final String REQ = "req";
    public static final String RSP = "rsp";
    public static final String UPD = "upd";

    // Sync message command json keys
    public static final String NAMESPACE = "ns";
    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final String PARAM = "param";
    public static final String ERROR = "error";
    public static final String VIDEO_INFO = "vinfo";
    public static final String VIDEO_INFO_EXTENSION = "vinfoext";

    public static final String VIDEO_URL = "url";
    public static final String DRM_TYPE = "drmtype";
    public static final String VIDEO_CC_URL = "ccurl";
    public static final String VIDEO_IMAGE_URL = "imgurl";

    public static final String VIDEO_TRACKS = "tr";
    public static final String VIDEO_TITLE = "title";
    public static final String VIDEO_SUBTITLE = "subtitle";
    public static final String VIDEO_DESCRIPTION = "desc";
    public static final String VIDEO_DURATION = "du";
    public static final String DRM_LICENSE_URL = "drmlicenseurl";
    public static final String DRM_CUSTOM_DATA = "drmcustomdata";

    public static final String CUSTOM_STREAM_INFO = "customstreaminfo";
    public static final String SCREEN_TRACK_ID = "screenTrackId";
    public static final String PROTOCOL_TYPE = "protocoltype";

    public static final String IS_DVR_SUPPORTED = "isdvrsupported";
    public static final String VIDEO_CUE_POINTS = "cuepoints";

    // video custom metadata info
    public static final String VIDEO_CUSTOM_METADATA = "custommetadata";

    // card status string keys
    public static final String CARD_STATUS = "cstatus";
    public static final String CARD_ID = "id";

    // hello status string keys
    public static final String HELLO_STATUS = "hstatus";
    public static final String HELLO_ID = "id";
    public static final String HELLO_TYPE = "type";
    public static final String HELLO_VIP = "vip";

    // Video Status string keys
    public static final String VIDEO_STATUS = "vstatus";
    /**
     * Playback status key that shouldFilterMessage reads from vstatus to decide whether a status
     * update may be sent without senders present.
     */
    public static final String VIDEO_PLAYBACK_STATUS = "st";
    public static final String VIDEO_POSITION = "po";
    public static final String VIDEO_ID = "id";
    public static final String VIDEO_VOLUME = "vol";
    public static final String VIDEO_CC_TYPE = "cctype";
    public static final String VIDEO_CC_ENABLED = "ccenabled";
    public static final String VIDEO_CC_AVAILABLE = "ccavailable";
    public static final String VIDEO_CC_INFO = "ccinfo";
    public static final String VIDEO_CAPS = "caps";
    public static final String VIDEO_IS_LIVE = "islive";

    // capabilities: audio tracks
    public static final String AUDIO_AVAILABLE_TRACKS = "availableAudioTracks";
    public static final String AUDIO_CURRENT_AUDIO_TRACK = "currentAudioTrack";

    // capabilities: cc tracks
    public static final String TRACKS = "tracks";
    public static final String CC_AVAILABLE_TRACKS = "availableTextTracks";
    public static final String CC_CURRENT_TEXT_TRACK = "currentTextTrack";
    public static final String LANGUAGE_CODE = "languageCode";
    public static final String DISPLAY_NAME = "displayName";

    // AdStatus
    public static final String AD_STATUS = "adstatus";
    public static final String AD_QUARTILE = "qu";
    public static final String AD_COMPANION_IMAGE_URL = "ad_companion_image_url";
    public static final String AD_COMPANION_CLICK_URL = "ad_companion_click_url";

    // Event info
    public static final String EVENT_TYPE = "type";
    public static final String EVENT_INFO = "einfo";
    public static final String EVENT_DATA = "data";

    // Command key values:
    public static final String CMD_STATUS = "status";
    public static final String CMD_EVENT = "event";
    public static final String CMD_OLLEH = "olleh";
    public static final String CMD_HELLO = "hello";
    public static final String CMD_EXIT = "exit";
    public static final String CMD_LAUNCH_APPLET = "launch_applet";

    public static final String REMOTE_INFO = "remoteinfo";

    // Namespaces
    public static final String NS_VIDEO = "video";
    public static final String NS_APP = "app";
    public static final String NS_CHANNEL = "channel";

    public static final String CMD_PLAY = "play";
    public static final String CMD_PAUSE = "pause";
    public static final String CMD_STOP = "stop";
    public static final String CMD_SKIP_NEXT = "skip_next";
    public static final String CMD_SKIP_PREV = "skip_prev";
    public static final String CMD_SEEK = "seek";
    public static final String CMD_VOL_UP = "vol_up";
    public static final String CMD_VOL_DOWN = "vol_down";
    public static final String CMD_MUTE = "mute";
    public static final String CMD_UNMUTE = "unmute";

    // CC
    public static final String CMD_CC_ENABLE = "enableTrack";
    public static final String CMD_CC_DISABLE = "disableTrack";

    // Audio Track
    public static final String CMD_CHANGE_AUDIO_TRACK = "changeAudioTrack";

    public static final String CMD_TEST_GET_VIDEO_INFO = "test_get_video_info";
    public static final String CMD_WHAT_VIDEO = "what_video";

    public static final String CMD_START_VIDEO = "start_video";

    // Callback commands
    public static final String INT = "int";

    // Res string keys
    public static final String PARAM_NONE = "NONE";

    /**
     * Fields stay null unless the parsed hstatus contains them. vip is kept as a string and
     * defaults to "false" rather than being a boolean.
     */
    public static class HelloStatus {
        public String id;
        public String type;
        public String vip = "false";
    }

    /**
     * Produces {"vers":1,"cmd":{"ns":ns,"name":name,"type":type,"param":param}}. Example from the
     * hello check: ("video", "hello", "int", deviceID). With org.json, putting a null value
     * removes the key instead of storing it, so a null argument leaves that field out.
     */
    public static JSONObject createBodyWithCmd(String ns, String name, String type, String param) {
        JSONObject msg = null;
        JSONObject cmd = null;

        msg = new JSONObject();
        cmd = new JSONObject();
        try {
            msg.put(VERS, VERS1);
            msg.put(CMD, cmd);
            cmd.put(NAMESPACE, ns);
            cmd.put(NAME, name);
            cmd.put(TYPE, type);
            cmd.put(PARAM, param);

        } catch (Exception e) {
            msg = null;
        }
        return msg;
    }


    /**
     * Adds an "hstatus" object to the given message and returns that same object. A null msg or
     * hstatus throws inside the try, so the result is null.
     */
    public static JSONObject addHelloStatus(JSONObject msg, HelloStatus hstatus) {
        JSONObject hstatusJson = new JSONObject();
        try {
            hstatusJson.put(HELLO_ID, hstatus.id);
            hstatusJson.put(HELLO_TYPE, hstatus.type);
            hstatusJson.put(HELLO_VIP, hstatus.vip);

            msg.put(HELLO_STATUS, hstatusJson);

        } catch (Exception e) {
            msg = null;
        }

        return msg;
    }


    /**
     * Reads the device ID from ConfigManager on every call. Example: txid 3 and session "s1" give
     * {"id":deviceID,"tx":3,"ss":"s1"}. A null session leaves out "ss", and isValid rejects a
     * header without it.
     */
    public static JSONObject createHeader(int txid, String session) {
        JSONObject header = null;

        header = new JSONObject();
        try {
            header.put(SENDER_ID, ConfigManager.getInstance().getDeviceID());
            header.put(SENDER_TX, txid);
            header.put(SENDER_SESSION, session);

        } catch (Exception e) {
            header = null;
        }

        return header;
    }

    /**
     * A null header or body is left out of the message rather than stored, because org.json
     * removes keys put with null.
     */
    public static JSONObject createMessage(JSONObject header, JSONObject body) {
        JSONObject message = null;

        message = new JSONObject();
        try {
            message.put(HEADER, header);
            message.put(BODY, body);
        } catch(Exception e) {
            message = null;
        }

        return message;
    }

    // Extractors

    public static JSONObject getBody(final JSONObject msg) {
        // The empty object is always replaced, either by the nested body or by null when "b" is
        // missing or not an object and getJSONObject throws.
        JSONObject body = new JSONObject();
        try {

            body = msg.getJSONObject(BODY);
        } catch(Exception e) {
            body = null;
        }

        return body;
    }

    /**
     * Takes a body, not a whole message, and logs its whole cmd object on every call. Returns null
     * when cmd or ns is missing.
     */
    public static String getCmdNS(final JSONObject msg) {
        String ns = null;
        try {

            JSONObject cmd = msg.getJSONObject(SyncMessages.CMD);
            Logger.i(LOG_TAG, cmd.toString());
            ns = cmd.getString(SyncMessages.NAMESPACE);
            if (ns == null) {
                Logger.d(LOG_TAG, "NS is null!");
            }
        } catch (Exception e) {
            Logger.d(LOG_TAG, e.toString());
            ns = null;
        }
        return ns;
    }


    /**
     * Reads cmd.name from a body. The null returned on failure is compared safely in
     * shouldFilterMessage, which calls equals on the constant.
     */
    public static String getCmdName(final JSONObject msg) {
        String cmd ;
        try {
            cmd = msg.getJSONObject(SyncMessages.CMD).getString(SyncMessages.NAME);
        } catch (Exception e) {
            cmd = null;
        }

        return cmd;
    }

    public static String getCmdType(final JSONObject msg) {
        String type ;
        try {
            type = msg.getJSONObject(SyncMessages.CMD).getString(SyncMessages.TYPE);
        } catch (Exception e) {
            type = null;
        }

        return type;
    }

    /**
     * Unlike the other extractors, this one never returns null for a non-null body. It returns ""
     * when cmd is missing, and optString also gives "" when param is absent. No exception is
     * caught here, so msg must not be null.
     */
    public static String getCmdParam(final JSONObject msg) {
        JSONObject cmdJson;
        String param = "";

        cmdJson = msg.optJSONObject(CMD);

        if(cmdJson != null) {
            param = cmdJson.optString(PARAM);
        }

        return param;
    }

    /**
     * Expects the body, where hstatus sits beside cmd. Returns a HelloStatus with default fields
     * when hstatus is absent, and null only when reading hstatus or one of its fields throws.
     */
    public static HelloStatus getHelloStatus(final JSONObject msg) {
        HelloStatus hstatus = new HelloStatus();
        try {

            if (msg.has(SyncMessages.HELLO_STATUS)) {
                JSONObject status = msg.getJSONObject(SyncMessages.HELLO_STATUS);
                if (status.has(HELLO_ID)) {
                    hstatus.id = status.getString(HELLO_ID);
                }
                if (status.has(HELLO_TYPE)) {
                    hstatus.type = status.getString(HELLO_TYPE);
                }

                if (status.has(HELLO_VIP)) {
                    hstatus.vip = status.getString(HELLO_VIP);
                }
            }
        } catch (Exception e) {
            hstatus = null;
        }

        return hstatus;
    }

    public static String getSenderID(final JSONObject msg) {
        String id ;
        try {
            id = msg.getJSONObject(SyncMessages.HEADER).getString(SyncMessages.SENDER_ID);
        } catch (Exception e) {
            id = null;
        }

        return id;
    }

    /**
     * Falls back to "DEFAULT" instead of null, so the sender key built in processChannelMsg still
     * gets a fixed session part.
     */
    public static String getSessionID(final JSONObject msg) {
        String sessionId;
        try {
            sessionId = msg.getJSONObject(SyncMessages.HEADER).getString(SyncMessages.SENDER_SESSION);
        } catch (Exception e) {
            sessionId = "DEFAULT";
        }

        return sessionId;
    }

    /**
     * Returns -1 when tx is missing or not an integer. That value stays distinct from 0, which
     * processChannelMsg treats as a counter reset.
     */
    public static int getTXID(final JSONObject msg) {
        int tx ;
        try {
            tx = msg.getJSONObject(SyncMessages.HEADER).getInt(SyncMessages.SENDER_TX);
        } catch (Exception e) {
            tx = -1;
        }

        return tx;
    }

    // isValid
    public static boolean isValid(JSONObject msg) {

        // Checks run in this order and the first failure returns false: header present, header
        // holds id, tx and ss, sender ID without the excluded prefix, body present, body holds
        // vers and cmd, vers equal to 1, and a parsable hstatus whose type is not "screen". A
        // JSONException, such as a header that is not an object, also yields false.
        try {
            if(!msg.has(HEADER)) {
                Logger.i(LOG_TAG, "Message validation failed: Message is missing header");
                return false;
            }
            JSONObject header = msg.getJSONObject(HEADER);

            // validate header content
            if(!(header.has(SENDER_ID) && header.has(SENDER_TX) && header.has(SENDER_SESSION))) {
                Logger.i(LOG_TAG, "Message validation failed: Missing sender id or tx or ss in header");
                return false;
            } else {
                String senderID = header.getString(SENDER_ID);

                // Lower-casing first makes the prefix test case-insensitive, so these senders are
                // rejected whatever the letter case of their ID.
                if(senderID.toLowerCase().startsWith("firetv")) {
                    String mesg = "Message from Fire TV: "+header.getString(SENDER_ID);
                    Logger.i(LOG_TAG, "Message validation failed: " + mesg);
                    return false;
                }
            }

            // validate presence of body
            if(!(msg.has(BODY))) {
                Logger.i(LOG_TAG, "Message validation failed: Message is missing body");
                return false;
            }
            JSONObject body = msg.getJSONObject(BODY);

            // validate presence of version and cmd in body
            if(!(body.has(VERS) && body.has(CMD))) {
                Logger.i(LOG_TAG, "Message validation failed: Missing vers or cmd in body");
                return false;
            }

            // Validate version of message is correct
            int vers = body.getInt(VERS);
            if(vers != VERS1) {
                Logger.i(LOG_TAG, "Message validation failed: Message vers must equal '"+VERS1+"'");
                return false;
            }

            // check for presence of hstatus in body
            if(body.has(HELLO_STATUS)) {
                // A hello status that fails to parse rejects the whole message rather than being
                // ignored.
                HelloStatus status = SyncMessages.getHelloStatus(body);
                if(status != null) {
                    // check type of hello message
                    if(status.type != null && status.type.equalsIgnoreCase("screen")) {
                        Logger.i(LOG_TAG, "Message validation failed: Hello message came from screen device");
                        return false;
                    }
                } else {
                    Logger.i(LOG_TAG, "Message validation failed: Error parsing hello status properties");
                    return false;
                }
            }

            return true;
        } catch(JSONException jsonEx) {
            return false;
        }

    }
}
