/*
 * Receiver-side counterpart that listens on a channel ID through the Cast TV CastReceiverContext.
 * Incoming messages follow the same path as on the sender side: parse as JSON, pick a codec with
 * SyncCodecFactory, decode and hand the result to onReceive. Outgoing messages are encoded with
 * SyncMessageCodecV1. For a VideoStatusMessage, the encoded body under key "b" is first extended
 * with descriptive info, video status with caption tracks, and ad status, and the resulting string
 * is then sent through the receiver context.
 */
package tv.belsario.sync.channel.implementations.googlecast;

import com.google.android.gms.cast.tv.CastReceiverContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncTextTrack;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.sync.message.codec.ISyncMessageCodec;
import tv.belsario.sync.message.codec.SyncCodecFactory;
import tv.belsario.sync.message.codec.SyncMessageCodecV1;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class GCTVCustomChannel extends BaseChannel implements CastReceiverContext.MessageReceivedListener {
    private static final String LOG_TAG = "VZBSDK::GCTVCustomChannel";

    private ISyncMessageCodec mSyncMessageCodec;
    /**
     * As in the sender-side channel, these keep the results of each decoding step for the latest
     * received message.
     */
    private JSONObject mReceivedMessage;
    private SyncMessage mSyncMessage;
    private int txCount = 0;

    public GCTVCustomChannel(String channelID) {
        super(channelID);
    }

    //====================
    // Connect / Disconnect
    //====================

    @Override
    public void connect(IChannelProvider.IChannelStatusCallback callback) {
        super.connect(callback);
        // Without a receiver context, failure is reported and no listener is registered.
        if (CastReceiverContext.getInstance() == null) {
            Logger.w(LOG_TAG,"Failed to connect as CastReceiverContext is null");
            callback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "CastReceiverContext is null"));
            return;
        }
        // Any listener already set for this channel ID is removed before this instance is set as
        // the listener for it.
        CastReceiverContext.getInstance().removeMessageReceivedListener(getChannelID());
        Logger.v(LOG_TAG, "setMessageReceivedListener " + getChannelID());
        CastReceiverContext.getInstance().setMessageReceivedListener(getChannelID(), this);

    }

    @Override
    public void disconnect() {
        super.disconnect();
        Logger.v(LOG_TAG, "ResetMessageReceivedListener " + getChannelID());
        // CastReceiverContext.getInstance() may be null, for example after a failed connect.
        if (CastReceiverContext.getInstance() != null) {
            CastReceiverContext.getInstance().removeMessageReceivedListener(getChannelID());
        }
    }

    @Override
    public void onMessageReceived(String senderId, String namespace, String message) {
        // Null, non-JSON, codec-less and undecodable messages are all dropped; only JSON parse
        // errors are logged.
        if (message != null) {
            try {
                // Decode the received message to a SyncMessage
                mReceivedMessage = new JSONObject(message);
                mSyncMessageCodec = SyncCodecFactory.getCodec(mReceivedMessage);
                if (mSyncMessageCodec != null) {
                    mSyncMessage = mSyncMessageCodec.decode(mReceivedMessage);
                    if (mSyncMessage != null) {
                        // Forward the received sync message to all the recievers
                        onReceive(mSyncMessage);
                    }
                }
            } catch (JSONException e) {
                Logger.e(LOG_TAG, "Error parsing received message: " + e.getLocalizedMessage());
            }
        }
    }

    @Override
    public void send(SyncMessage message, ICommandCallback<Boolean> callback) {
        super.send(message, callback);

        if (message == null) {
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("BAD_ARGS", "Message is null"));
            }
            return;
        }

        JSONObject json = null;

        try {
            json = SyncMessageCodecV1.getInstance().encode(message);
            // The extra blocks go into the body object held inside json, so they become part of
            // the string built below; a missing "b" key makes getJSONObject throw, and the catch
            // turns that into GENERIC_ERROR.
            if (message instanceof VideoStatusMessage) {
                VideoStatusMessage videoStatusMessage = (VideoStatusMessage)message;
                JSONObject BOdy = json.getJSONObject("b");

                JSONObject vinfoext = new JSONObject();
                vinfoext.put("title",videoStatusMessage.getTitle());
                vinfoext.put("subtitle",videoStatusMessage.getSubTitle());
                vinfoext.put("desc",videoStatusMessage.getVideoDescription());
                vinfoext.put("imgurl",videoStatusMessage.getImageURL());
                vinfoext.put("isdvrsupported",videoStatusMessage.isDVRSupported());
                BOdy.put("vinfoext",vinfoext);


                JSONObject vstatus = new JSONObject();
                vstatus.put("id",videoStatusMessage.getGUID());
                vstatus.put("st",videoStatusMessage.getVideoStatus());
                vstatus.put("du",videoStatusMessage.getVideoDuration());
                vstatus.put("po",videoStatusMessage.getVideoPosition());

                JSONObject tracks = new JSONObject();
                SyncTextTrack currentTrack = videoStatusMessage.getClosedCaptions().getCurrentTextTrack();
                // cur stays an empty object when there is no current track, and tr is written only
                // when at least one track is available. For example, two available tracks and no
                // current one give tr with currentTextTrack {} and a two-item availableTextTracks,
                // while zero available tracks leave tr out entirely.
                JSONObject cur = new JSONObject();
                if(currentTrack != null) {
                    cur.put("screenTrackId", currentTrack.getTrackId());
                    cur.put("languageCode", currentTrack.getLanguageCode());
                }
                JSONArray availTracks = new JSONArray();

                for (SyncTextTrack track : videoStatusMessage.getClosedCaptions().getAvailableTracks()) {
                    JSONObject cObj = new JSONObject();
                    cObj.put("screenTrackId", track.getTrackId());
                    cObj.put("languageCode", track.getLanguageCode());
                    availTracks.put(cObj);
                }

                if (availTracks.length() > 0) {
                    tracks.put("currentTextTrack", cur);
                    tracks.put("availableTextTracks", availTracks);
                    vstatus.put("tr", tracks);
                }

                BOdy.put("vstatus",vstatus);

                JSONObject astatus = new JSONObject();
                // The ad status reuses the video GUID as its id.
                astatus.put("id",videoStatusMessage.getGUID());
                astatus.put("st",videoStatusMessage.getAdStatus());
                astatus.put("du",videoStatusMessage.getAdDuration());
                astatus.put("po",videoStatusMessage.getAdPosition());
                astatus.put("qu",videoStatusMessage.getAdQuartile());
                BOdy.put("adstatus",astatus);

            }
        } catch (Exception e) {
            Logger.e(LOG_TAG, "Error sending message : " + e.getLocalizedMessage());
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Could not send message on custom channel"));
            }
            return;
        }

        // An exception returns above, so a partly built message is not sent.
        if (json == null) {
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("JSON_ERROR"));
            }
            return;
        }
        final String output = json.toString();
        Logger.v(LOG_TAG, "Sending message : " + output + " On Channel "+ mChannelID);
        // Success is reported right after the string is handed to the receiver context, without
        // waiting for any delivery result.
        CastReceiverContext.getInstance().sendMessage(mChannelID, null, output);
        if (callback != null) {
            callback.onSuccess(Boolean.TRUE);
        }


    }
}
