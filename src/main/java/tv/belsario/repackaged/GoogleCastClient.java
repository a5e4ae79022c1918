/*
 * A sync client that wraps one BaseChannel, created lazily from the config on the first connect.
 * connect registers this client as a receiver on the channel, moves connectionState through
 * CONNECTING to CONNECTED or NOT_CONNECTED, and forwards each result to the caller's status
 * callback. Hello messages and events go out as SyncMessages through sendMessage, which needs a
 * live channel. disconnect releases the channel, so the next connect builds a new one from its
 * config.
 */
package tv.belsario.repackaged;

import org.json.JSONObject;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.repackaged.BaseSyncClient.ConnectionState;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.channel.factory.SyncChannelFactory;
import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageEvent;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * Sync client that connects to a Google Cast device via a custom channel.
 */
public class GoogleCastClient extends GoogleCastSyncClient {

    private static final String TAG = "GCCustomChannelClient";

    /**
     A reference to the custom channel that we wrap
     */
    private BaseChannel channel;

    @Override
    public BaseChannel getChannel() {
        return channel;
    }

    @Override
    public void disconnect() {
        super.disconnect();

        // super.disconnect runs first. The channel is then nulled, which makes the next connect
        // rebuild it and reset the alias.
        if (channel != null) {
            channel.disconnect();
            channel = null;
        }
    }

    @Override
    public void hello(final String messageType) {
        // The outcome of sending the hello is only logged. Nothing is reported back to the caller.
        final HelloMessage helloMessage = new HelloMessage();
        helloMessage.setType(messageType);
        sendMessage(helloMessage, new ICommandCallback<Boolean>(){

            @Override
            public void onSuccess(Boolean result) {
                Logger.d(TAG, String.format("[%s] Successfully sent HELLO message %s",
                        getClass().getSimpleName(), helloMessage));
            }

            @Override
            public void onFailure(BelsarioError err) {
                Logger.d(TAG, String.format("[%s] Failed to send HELLO message %s",
                        getClass().getSimpleName(), helloMessage));
            }
        });
    }

    @Override
    public void sendEvent(String eventName, JSONObject eventData) {
        // The event is sent with no callback. With no channel it is dropped, yet the log line
        // below still reports it as sent.
        super.sendEvent(eventName, eventData);

        SyncMessageEvent msg = new SyncMessageEvent();
        msg.setEventName(eventName);
        msg.setEventData(eventData);
        sendMessage(msg, null);

        Logger.d(TAG, String.format("[%s] Sent EVENT message %s",
                getClass().getSimpleName(), msg));
    }

    @Override
    public void connect(SyncChannelConfig config, String channelId, boolean isReconnect,
                        final IChannelProvider.IChannelStatusCallback statusCallback) {

        // If we don't have a channel, lets create it
        if (null == channel) {

            // Create the channel from the command parameters
            this.channel = SyncChannelFactory.create(config);
            // The alias is set only when a channel is created, so a later connect on the same
            // channel keeps the first channelId.
            this.alias = channelId;
        }

        channel.addReceiver(this);

        // Set before connecting. Each channel callback updates the state, calls onStateChanged and
        // then, if statusCallback isn't null, forwards the result.
        this.connectionState = ConnectionState.CONNECTING;

        channel.connect(new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                connectionState = ConnectionState.CONNECTED;
                onStateChanged();

                if (null != statusCallback) {
                    statusCallback.onConnectionSuccess();
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError err) {
                connectionState = ConnectionState.NOT_CONNECTED;
                onStateChanged();

                if (null != statusCallback) {
                    statusCallback.onConnectionFailure(err);
                }
            }

            @Override
            public void onDisconnection(BelsarioError err) {
                connectionState = ConnectionState.NOT_CONNECTED;
                onStateChanged();

                if (null != statusCallback) {
                    statusCallback.onDisconnection(err);
                }
            }
        });
    }

    @Override
    public void sendMessage(final SyncMessage msg, ICommandCallback callback) {
        super.sendMessage(msg, callback);

        // Messages sent while there is no channel go nowhere, and their callback is never invoked
        // here.
        if (null != channel) {
            channel.send(msg, callback);
        }
    }

    @Override
    public void onStatusUpdated() {

        // Only logs the media status from the GoogleCastFacade singleton.
        Logger.v(TAG, "Got media status = " + GoogleCastFacade.getInstance().getMediaStatus());
    }
}
