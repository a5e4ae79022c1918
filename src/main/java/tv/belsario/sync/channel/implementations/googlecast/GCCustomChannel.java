/*
 * Connects a sender-side Cast custom channel, keyed by its channel ID, to the shared
 * GoogleCastFacade. Incoming text is parsed as JSON, SyncCodecFactory picks a codec for that
 * message, and the decoded SyncMessage reaches the base receivers through onReceive. Outgoing
 * messages are always encoded with SyncMessageCodecV1 and sent through the facade, with each
 * outcome reported to the caller's callback when one is given.
 */
package tv.belsario.sync.channel.implementations.googlecast;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.codec.ISyncMessageCodec;
import tv.belsario.sync.message.codec.SyncCodecFactory;
import tv.belsario.sync.message.codec.SyncMessageCodecV1;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * A custom channel intends to provide a means of sending messages from
 * either the sender or the receiver to the other.
 * The messages can be any string format. However, in this implementation,
 * messages are passed in the JSON format.
 */
public class GCCustomChannel extends BaseChannel implements Cast.MessageReceivedCallback
{
    private static final String LOG_TAG = "GCCustomChannel";

    /**
     * These hold the results of each decoding step for the latest received message; they are
     * overwritten on every call and are not read by send.
     */
    private ISyncMessageCodec mSyncMessageCodec;
    private JSONObject mReceivedMessage;
    private SyncMessage mSyncMessage;

    public GCCustomChannel(String channelID) {
        super(channelID);
    }

    //====================
    // Connect / Disconnect
    //====================

    @Override
    public void connect(IChannelProvider.IChannelStatusCallback callback) {
        super.connect(callback);

        // Success or failure is reported synchronously from the facade's boolean result, and a
        // null callback is allowed.
        if(GoogleCastFacade.getInstance().addCustomChannel(getChannelID(), this)) {
            if (callback != null) {
                callback.onConnectionSuccess();
            }
        } else {
            if (callback != null) {
                callback.onConnectionFailure(BelsarioError.newError("GENERIC_ERROR", "Could not add custom channel"));
            }
        }
    }

    @Override
    public void disconnect() {
        super.disconnect();
        
        GoogleCastFacade gcf = GoogleCastFacade.getInstance();
        gcf.removeCustomChannel(getChannelID());
    }

    //====================
    // Messaging
    //====================

    @Override
    public void onMessageReceived(CastDevice castDevice, String channelID, String status) {
        Logger.v(
                LOG_TAG,String.format(Locale.US,
                        "On channel %s, got status = %s",
                        channelID,
                        status));

        // A null payload is ignored, text that is not JSON is logged and dropped, and a message
        // with no matching codec or that decodes to null is dropped without a log.
        if (status != null) {
            try {
                // Decode the received message to a SyncMessage
                mReceivedMessage = new JSONObject(status);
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
    public void send(SyncMessage message, final ICommandCallback<Boolean> callback) {
        super.send(message, callback);

        // super.send has already been called by this point, even for a null message, which is then
        // rejected with BAD_ARGS.
        if (message == null) {
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("BAD_ARGS", "Message is null"));
            }

            return;
        }

        JSONObject json = null;

        try {
            // Encoding always uses version 1, whatever codec a received message used; any
            // exception from it becomes a GENERIC_ERROR and nothing is sent.
            json = SyncMessageCodecV1.getInstance().encode(message);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "Error sending message : " + e.getLocalizedMessage());

            if (callback != null) {
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Could not send message on custom channel"));
            }

            return;
        }


        // The encoder may return null without throwing; that case is reported as a JSON_ERROR.
        if (json == null) {
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("JSON_ERROR"));
            }

            return;
        }

        final String output = json.toString();

        GoogleCastFacade googleCastFacade = GoogleCastFacade.getInstance();
        // The facade's result is reduced before reaching the caller: its success value is replaced
        // by TRUE and its error by a new GENERIC_ERROR, so the facade's own error details are not
        // passed on.
        googleCastFacade.sendMessage(getChannelID(), output, new ICommandCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean value) {
                if (callback != null) {
                    callback.onSuccess(Boolean.TRUE);
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                if (callback != null) {
                    callback.onFailure(BelsarioError.newError("GENERIC_ERROR",
                            "Could not send message on custom channel"));
                }
            }
        });
    }


}
