/*
 * Converts sync messages to and from a JSON envelope with a header object under "h" and a body
 * object under "b". encode builds the body from the message's runtime type, choosing hello,
 * video-info or event fields. It then adds a header that mixes the message's own header values
 * with the local device identity. decode reads the header and body separately, dispatches on the
 * command name in "cmd" to a per-command decoder, and then attaches the header to the result. The
 * decoders share small helpers that copy each field only when its key is present, so an absent key
 * leaves the message's existing value untouched.
 */
package tv.belsario.sync.message.codec;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.config.controller.IDUtils;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.ISyncAdStatus;
import tv.belsario.sync.message.ISyncVideoInfo;
import tv.belsario.sync.message.ISyncVideoStatus;
import tv.belsario.sync.message.OllehMessage;
import tv.belsario.sync.message.SenderTestGetVideoInfoMessage;
import tv.belsario.sync.message.StartMessage;
import tv.belsario.sync.message.SyncAudioTrackStatus;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageEvent;
import tv.belsario.sync.message.SyncMessageHeader;
import tv.belsario.sync.message.SyncTextTrackStatus;
import tv.belsario.sync.message.VideoInfoMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.JSONUtils;
import tv.belsario.utils.Logger;
import tv.belsario.utils.RemoteDeviceUtils;

/**
 * An implementation of {@link ISyncMessageCodec} for version 1 of the sync message protocol.
 *
 * Encodes sync messages to JSON and decodes them from JSON.
 */
public class SyncMessageCodecV1 implements ISyncMessageCodec {

    /**
     * Tag passed to every Logger call in this class.
     */
    public static final String LOG_TAG = "SyncMessageCodecV1";

    /**
     * Shared codec; getInstance creates it on the first call and returns that same object
     * afterwards.
     */
    private static SyncMessageCodecV1 instance;

    public static SyncMessageCodecV1 getInstance() {
        if (instance == null) {
            instance = new SyncMessageCodecV1();
        }
        return instance;
    }

    @Override
    public JSONObject encode(SyncMessage msg) throws JSONException {

        // The body is built first and the header is added after it; both are wrapped into the
        // envelope only at the end.
        JSONObject jsonMsgBody = new JSONObject();
        // Every encoded body carries version 1, but decode never reads "vers" back.
        jsonMsgBody.put("vers", 1);

        jsonMsgBody.put("cmd", encodeCommand(msg));

        // The three branches are exclusive, so a HelloMessage is encoded only by this branch even
        // when later type checks would also match it.
        if (msg instanceof HelloMessage) {
            JSONObject vConnSt = new JSONObject();
            vConnSt.put("id", ((HelloMessage) msg).getSenderID());
            vConnSt.put("type", ((HelloMessage) msg).getSenderType());
            // "vip" is sent as the string "true" or "false"; decodeHello still reads it with
            // getBoolean, which in org.json accepts those strings as well as real booleans.
            vConnSt.put("vip", String.valueOf(((HelloMessage) msg).isVideoInProgress()));

            jsonMsgBody.put("hstatus", vConnSt);

            JSONObject videoInfo = new JSONObject();
            videoInfo.put("id", ((HelloMessage) msg).getGUID());
            videoInfo.put("url", ((HelloMessage) msg).getVideoURL());
            videoInfo.put("islive", ((HelloMessage) msg).isLive());

            jsonMsgBody.put("vinfo", videoInfo);

            // A hello's extended block carries only title, desc and imgurl, unlike the fuller
            // block written for start and test messages below.
            JSONObject videoInfoExtJSON = new JSONObject();

            videoInfoExtJSON.put("title", ((VideoInfoMessage) msg).getTitle());
            videoInfoExtJSON.put("desc", ((VideoInfoMessage) msg).getVideoDescription());
            videoInfoExtJSON.put("imgurl", ((VideoInfoMessage) msg).getImageURL());

            jsonMsgBody.put("vinfoext", videoInfoExtJSON);
        }
        else if (msg instanceof VideoInfoMessage) {
            JSONObject videoInfo = new JSONObject();

            videoInfo.put("id", ((VideoInfoMessage) msg).getGUID());
            videoInfo.put("url", ((VideoInfoMessage) msg).getVideoURL());
            videoInfo.put("islive", ((VideoInfoMessage) msg).isLive());

            jsonMsgBody.put("vinfo", videoInfo);

            // Some messages (StartMessage and SenderTestGetVideoInfoMessage) carry the full extended video info
            if (shouldIncludeExtendedInfo(msg)) {
                // This block adds cuepoints, DVR, DRM, stream and track fields;
                // decodeExtendedVideoInfo reads back only title, desc, imgurl and isdvrsupported
                // from it.
                JSONObject videoInfoExtJSON = new JSONObject();

                videoInfoExtJSON.put("title", ((VideoInfoMessage) msg).getTitle());
                videoInfoExtJSON.put("desc", ((VideoInfoMessage) msg).getVideoDescription());
                videoInfoExtJSON.put("imgurl", ((VideoInfoMessage) msg).getImageURL());
                // Cuepoints are turned into a JSON array by JSONUtils before they are stored.
                videoInfoExtJSON.put("cuepoints", JSONUtils.toJSONArray(((VideoInfoMessage) msg).getCuepoints()));

                videoInfoExtJSON.put("isdvrsupported", ((VideoInfoMessage) msg).isDVRSupported());
                videoInfoExtJSON.put("custommetadata", ((VideoInfoMessage) msg).getCustomMetadata());
                videoInfoExtJSON.put("protocoltype", ((VideoInfoMessage) msg).getProtocolType());
                videoInfoExtJSON.put("drmtype", ((VideoInfoMessage) msg).getDrmType());
                videoInfoExtJSON.put("drmlicenseurl", ((VideoInfoMessage) msg).getDrmLicenseURL());
                videoInfoExtJSON.put("drmcustomdata", ((VideoInfoMessage) msg).getDrmCustomData());
                videoInfoExtJSON.put("customstreaminfo", ((VideoInfoMessage) msg).getCustomStreamInfo());
                videoInfoExtJSON.put("tracks", ((VideoInfoMessage) msg).getCurrentTracks());

                jsonMsgBody.put("vinfoext", videoInfoExtJSON);
            }

        }
        else if (msg instanceof SyncMessageEvent) {
            // The event type and data go under "einfo", which is the same pair of keys that
            // decodeEvent reads.
            JSONObject eventInfo = new JSONObject();

            eventInfo.put("type", ((SyncMessageEvent) msg).getEventName());
            eventInfo.put("data", ((SyncMessageEvent) msg).getEventData());

            jsonMsgBody.put("einfo", eventInfo);
        }

        // This is a separate if rather than an else, so the error is added on top of the "vinfo"
        // fields already written for this message, and only when an error is set.
        if (msg instanceof SenderTestGetVideoInfoMessage) {
            SenderTestGetVideoInfoMessage syncMessage = (SenderTestGetVideoInfoMessage) msg;
            if (syncMessage.error != null) {
                jsonMsgBody.put("error", syncMessage.encodeError());
            }
        }

        // id, ss, ssinfo and tx come from the message's own header, while nm, ty and st are read
        // from the local device on every call, so they describe whichever device encodes the
        // message.
        JSONObject jsonMsgHdr = new JSONObject();
        jsonMsgHdr.put("id", msg.getHeader().senderID);
        jsonMsgHdr.put("nm", RemoteDeviceUtils.getRemoteDeviceName());
        jsonMsgHdr.put("ss", msg.getHeader().ss);
        jsonMsgHdr.put("ssinfo", msg.getHeader().ssInfo);
        jsonMsgHdr.put("tx", msg.getHeader().tx);
        jsonMsgHdr.put("ty", IDUtils.getMySenderType());
        jsonMsgHdr.put("st", IDUtils.getMySenderSubType());

        JSONObject jsonMsg = new JSONObject();
        jsonMsg.put("h", jsonMsgHdr);
        jsonMsg.put("b", jsonMsgBody);

        // Logs the whole encoded envelope at debug level.
        Logger.d(LOG_TAG, "encode msg: " + jsonMsg.toString());

        return jsonMsg;
    }

    @Override
    public SyncMessage decode(JSONObject jsonMsg) throws JSONException {
        // Both parts of the envelope are optional; hdr stays null when "h" is missing, and msg
        // stays null when "b" is missing or cannot be decoded.
        SyncMessageHeader hdr = null;
        SyncMessage msg = null;

        if (jsonMsg.has("h")) {
            hdr = decodeHeader(jsonMsg.getJSONObject("h"));
        }
        if (jsonMsg.has("b")) {
            msg = decodeBody(jsonMsg.getJSONObject("b"));
        }
        // The header is attached only when a body was decoded; when the body yields null, the
        // header is discarded and null is returned.
        if (msg != null) {
            msg.setHeader(hdr);
        }

        Logger.d(LOG_TAG, "decode msg: " + (msg != null ? msg.toString() : "null"));

        return msg;
    }

    // Returns true if the message is start or testGetVideoInfo.
    // The stream info of this message is larger in size and includes more information
    // than other video info messages
    private boolean shouldIncludeExtendedInfo(SyncMessage msg) {
        return msg instanceof StartMessage || msg instanceof SenderTestGetVideoInfoMessage;
    }

    /**
     * type, ns and name are always written. param is left out when it equals the marker "NONE", so
     * the receiver finds no "param" key and decodeSyncCommand leaves its param unset.
     */
    private JSONObject encodeCommand(SyncMessage msg) throws JSONException {
        JSONObject command = new JSONObject();
        command.put("type", msg.getType());
        command.put("ns", msg.getNamespace());
        command.put("name", msg.getName());
        if (! ("NONE".equals(msg.getParam()))) {
            command.put("param", msg.getParam());
        }
        return command;
    }

    /**
     * Copies each command key that is present onto the message; it also reads "st" as a status, a
     * key that encodeCommand never writes.
     */
    private void decodeSyncCommand(SyncMessage syncMssg, JSONObject command) throws JSONException {

        if (command.has("type")) {
            syncMssg.setType(command.getString("type"));
        }
        if (command.has("ns")) {
            syncMssg.setNamespace(command.getString("ns"));
        }
        if (command.has("name")) {
            syncMssg.setName(command.getString("name"));
        }
        if (command.has("param")) {
            syncMssg.setParam(command.getString("param"));
        }
        if (command.has("st")) {
            syncMssg.setStatus(command.getString("st"));
        }
    }

    /**
     * Reads only a subset of the extended info, including "subtitle", which encode does not write;
     * keys that are missing leave the target's values unchanged.
     */
    private void decodeExtendedVideoInfo(ISyncVideoInfo vInfo, JSONObject ext)
            throws JSONException, NullPointerException {
        if (ext.has("title")) {
            vInfo.setTitle(ext.getString("title"));
        }
        if (ext.has("subtitle")) {
            vInfo.setSubTitle(ext.getString("subtitle"));
        }
        if (ext.has("imgurl")) {
            vInfo.setImageURL(ext.getString("imgurl"));
        }
        if (ext.has("desc")) {
            vInfo.setVideoDescription(ext.getString("desc"));
        }
        if (ext.has("isdvrsupported")) {
            // optBoolean falls back to false when the value cannot be read as a boolean.
            vInfo.setIsDVRSupported(ext.optBoolean("isdvrsupported", false));
        }
    }

    /**
     * Here hdr is the "vstatus" object, not the envelope header. Duration and position are read as
     * longs, and volume and caps as ints.
     */
    private void decodeVideoStatus(ISyncVideoStatus vSt, JSONObject hdr) throws JSONException {
        if (hdr.has("id")) {
            vSt.setGUID(hdr.getString("id"));
        }
        if (hdr.has("st")) {
            vSt.setVideoStatus(hdr.getString("st"));
        }
        if (hdr.has("du")) {
            vSt.setVideoDuration(hdr.getLong("du"));
        }
        if (hdr.has("po")) {
            vSt.setVideoPosition(hdr.getLong("po"));
        }
        // An explicit JSON null for "vol" is skipped, because getInt on a null value would throw
        // and abort the whole decode.
        if (hdr.has("vol") && !hdr.isNull("vol")) {
            vSt.setVolumeLevel(hdr.getInt("vol"));
        }

        // Both the text-track and the audio-track statuses are built from the same "tr" object;
        // optJSONObject passes null to both constructors when "tr" is not an object.
        if (hdr.has("tr")) {
            Logger.i(LOG_TAG, "Decoding video tracks\n " + hdr.optJSONObject("tr"));
            vSt.setClosedCaptions(new SyncTextTrackStatus(hdr.optJSONObject("tr")));
            vSt.setAudioTracks(new SyncAudioTrackStatus(hdr.optJSONObject("tr")));
        }
        
        if (hdr.has("caps")) {
            vSt.setCapabilities(hdr.getInt("caps"));
        }
        if (hdr.has("islive")) {
            vSt.setIsLive(hdr.getBoolean("islive"));
        }
    }

    /**
     * Uses the same id/st/du/po layout as the video status, plus "qu", the ad quartile, read as an
     * int.
     */
    private void decodeAdStatus(ISyncAdStatus adSt, JSONObject hdr) throws JSONException {
        if (hdr.has("id")) {
            adSt.setAdID(hdr.getString("id"));
        }
        if (hdr.has("st")) {
            adSt.setAdStatus(hdr.getString("st"));
        }
        if (hdr.has("du")) {
            adSt.setAdDuration(hdr.getLong("du"));
        }
        if (hdr.has("po")) {
            adSt.setAdPosition(hdr.getLong("po"));
        }
        if (hdr.has("qu")) {
            adSt.setAdQuartile(hdr.getInt("qu"));
        }
    }

    /**
     * Starts from a fresh header, so any key that is missing keeps the SyncMessageHeader default.
     */
    private SyncMessageHeader decodeHeader(JSONObject jsonHdr) throws JSONException {
        SyncMessageHeader hdr = new SyncMessageHeader();
        if (jsonHdr.has("id")) {
            hdr.senderID = jsonHdr.getString("id");
        }
        if (jsonHdr.has("tx")) {
            hdr.tx = jsonHdr.getInt("tx");
        }
        if (jsonHdr.has("ss")) {
            hdr.ss = jsonHdr.getString("ss");
        }
        if (jsonHdr.has("ssinfo")) {
            // optJSONObject yields null instead of throwing when "ssinfo" is not an object.
            hdr.ssInfo = jsonHdr.optJSONObject("ssinfo");
        }
        return hdr;
    }

    /**
     * The body must hold a "cmd" object with a "name"; otherwise control falls through to the
     * error log and null is returned.
     */
    private SyncMessage decodeBody(JSONObject jsonBody) throws JSONException {
        if (jsonBody.has("cmd")) {
            JSONObject command = jsonBody.getJSONObject("cmd");
            if (command.has("name")) {
                switch (command.getString("name")) {
                    case "hello":
                    // The default case shares the hello branch, so any name not listed here, for
                    // example "foo", is decoded as a HelloMessage.
                    default:
                        return decodeHello(jsonBody);
                    case "olleh":
                        return decodeOlleh(jsonBody);
                    case "launch_applet":
                        return decodeAppletLaunch(jsonBody);
                    case "start_video":
                        return decodeVideoStart(jsonBody);
                    case "play":
                        return decodeVideoPlay(jsonBody);
                    case "pause":
                        return decodeVideoPause(jsonBody);
                    case "status":
                        return decodeVideoStatusBody(jsonBody);
                    case "seek":
                        return decodeVideoSeek(jsonBody);
                    case "stop":
                        return decodeVideoStop(jsonBody);
                    case "exit":
                        return decodeVideoExit(jsonBody);
                    case "mute":
                        return decodeVideoMute(jsonBody);
                    case "unmute":
                        return decodeVideoUnMute(jsonBody);
                    case "vol_up":
                        return decodeVideoVolumeUp(jsonBody);
                    case "vol_down":
                        return decodeVideoVolumeDown(jsonBody);
                    case "ccavailable":
                        return decodeVideoCC(jsonBody);
                    case "test_get_video_info":
                        return decodeTestGetVideoInfo(jsonBody);
                    case "event":
                        return decodeEvent(jsonBody);
                }
            }
        }

        // Reached only when "cmd" or its "name" is missing, because every name inside the switch
        // returns.
        Logger.e(LOG_TAG, "Cannot decode SYNC command " + jsonBody.toString());
        return null;
    }

    /**
     * Returns null, so decode returns null for a "start_video" command and attaches no header; the
     * decoders that follow behave the same way for their commands.
     */
    private SyncMessage decodeVideoStart(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoPause(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoSeek(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoStop(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoMute(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoUnMute(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoVolumeUp(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoVolumeDown(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoCC(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeAppletLaunch(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoPlay(JSONObject jsonBody) {
        return null;
    }

    private SyncMessage decodeVideoExit(JSONObject jsonBody) {
        return null;
    }

    /**
     * Fills a HelloMessage from the command and the "hstatus" block. Video status, ad status, live
     * flag and extended info are read only when "vip" is true.
     */
    private SyncMessage decodeHello(JSONObject jsonBody) throws JSONException {
        HelloMessage hello = new HelloMessage();
        if (jsonBody.has("cmd")) {
            decodeSyncCommand(hello, jsonBody.getJSONObject("cmd"));
        }
        if (jsonBody.has("hstatus")) {
            JSONObject vConnSt = jsonBody.getJSONObject("hstatus");
            if (vConnSt.has("id")) {
                hello.setSenderID(vConnSt.getString("id"));
            }
            if (vConnSt.has("type")) {
                hello.setSenderType(vConnSt.getString("type"));
            }
            if (vConnSt.has("vip")) {
                // A "vip" of "true" sent as a string by encode is read here as true.
                boolean vip = vConnSt.getBoolean("vip");
                hello.setVideoInProgress(vip);
                // When vip is false, any "vstatus", "vinfo" or "vinfoext" in the body is ignored.
                if (vip) {
                    if (jsonBody.has("vstatus")) {
                        decodeVideoStatus(hello, jsonBody.getJSONObject("vstatus"));
                        // "adstatus" is looked at only inside the "vstatus" check, so a body that
                        // has ad status but no video status gets no ad fields.
                        if (jsonBody.has("adstatus")) {
                            decodeAdStatus(hello, jsonBody.getJSONObject("adstatus"));
                        }
                    }

                    if (jsonBody.has("vinfo")) {
                        JSONObject videoInfo = jsonBody.getJSONObject("vinfo");
                        if (videoInfo.has("islive")) {
                            hello.setIsLive(videoInfo.getBoolean("islive"));
                        }
                    }

                    if (jsonBody.has("vinfoext")) {
                        decodeExtendedVideoInfo(hello, jsonBody.getJSONObject("vinfoext"));
                    }
                }
            }
        }
        return hello;
    }

    private SyncMessage decodeEvent(JSONObject jsonBody) throws JSONException {
        Logger.d(LOG_TAG, "Decode event from " + jsonBody);
        SyncMessageEvent event = new SyncMessageEvent();
        if (jsonBody.has("cmd")) {
            decodeSyncCommand(event, jsonBody.getJSONObject("cmd"));
        }

        if (jsonBody.has("einfo")) {
            JSONObject eventInfo = jsonBody.getJSONObject("einfo");

            if (eventInfo.has("type")) {
                event.setEventName(eventInfo.getString("type"));
            }

            // getJSONObject throws JSONException when "data" is present but is not a JSON object.
            if ((eventInfo.has("data"))) {
                event.setEventData(eventInfo.getJSONObject("data"));;
            }

        }

        return event;
    }

    private SyncMessage decodeOlleh(JSONObject jsonBody) throws JSONException {
        // An OllehMessage is filled through the HelloMessage type. It parses the same "hstatus"
        // block but reads only "vstatus", and no ad status, live flag or extended info.
        HelloMessage ollehMessage = new OllehMessage();
        if (jsonBody.has("cmd")) {
            decodeSyncCommand(ollehMessage, jsonBody.getJSONObject("cmd"));
        }
        if (jsonBody.has("hstatus")) {
            JSONObject vConnSt = jsonBody.getJSONObject("hstatus");
            if (vConnSt.has("id")) {
                ollehMessage.setSenderID(vConnSt.getString("id"));
            }
            if (vConnSt.has("type")) {
                ollehMessage.setSenderType(vConnSt.getString("type"));
            }
            if (vConnSt.has("vip")) {
                boolean vip = vConnSt.getBoolean("vip");
                ollehMessage.setVideoInProgress(vip);
                if (vip) {
                    if (jsonBody.has("vstatus")) {
                        decodeVideoStatus(ollehMessage, jsonBody.getJSONObject("vstatus"));
                    }
                }
            }
        }
        return ollehMessage;
    }

    /**
     * Fields are applied in order: "vinfo", then "vinfoext", then "vstatus". For example, if
     * "vinfo" has islive false and "vstatus" has islive true, the later decodeVideoStatus call
     * leaves islive true.
     */
    private SyncMessage decodeVideoStatusBody(JSONObject jsonBody) throws JSONException {
        VideoStatusMessage statusMessage = new VideoStatusMessage();
        if (jsonBody.has("cmd")) {
            decodeSyncCommand(statusMessage, jsonBody.getJSONObject("cmd"));
        }

        if (jsonBody.has("vinfo")) {
            JSONObject videoInfo = jsonBody.getJSONObject("vinfo");
            if (videoInfo.has("islive")) {
                statusMessage.setIsLive(videoInfo.getBoolean("islive"));
            }
        }

        if (jsonBody.has("vinfoext")) {
            decodeExtendedVideoInfo(statusMessage, jsonBody.getJSONObject("vinfoext"));
        }

        if (jsonBody.has("vstatus")) {
            decodeVideoStatus(statusMessage, jsonBody.getJSONObject("vstatus"));
        }

        // The ad flag depends only on whether the key is present, and the ad fields are decoded
        // only when the flag is set.
        statusMessage.setHasAd(jsonBody.has("adstatus"));
        if (statusMessage.hasAd()) {
            decodeAdStatus(statusMessage, jsonBody.getJSONObject("adstatus"));
        }

        return statusMessage;
    }

    private SyncMessage decodeTestGetVideoInfo(JSONObject jsonBody) throws JSONException {
        SenderTestGetVideoInfoMessage testGetVideoInfoMessage = new SenderTestGetVideoInfoMessage();

        // optJSONObject returns null instead of throwing, although decodeBody has already required
        // "cmd" to be an object before reaching here.
        final JSONObject jsonCommand = jsonBody.optJSONObject("cmd");
        if (jsonCommand != null) {
            decodeSyncCommand(testGetVideoInfoMessage, jsonCommand);
        }

        // Only the command fields are decoded for this message; the body carries nothing else that
        // is read back.
        return testGetVideoInfoMessage;
    }
}
