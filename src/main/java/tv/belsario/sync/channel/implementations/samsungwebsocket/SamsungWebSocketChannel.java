/*
 * Adapts SamsungWebSocketManager to the BaseChannel contract. The channel owns a manager built
 * from the options and forwards connect and disconnect to it after the base class handles them.
 * Outgoing SyncMessages are encoded with the V1 codec before being handed to the manager. The
 * manager's unwrapped JSON payloads come back through IMessageReceiver, where they are decoded and
 * passed to onReceive.
 */
package tv.belsario.sync.channel.implementations.samsungwebsocket;

import org.json.JSONObject;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.logging.LogActionTag;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.codec.SyncMessageCodecV1;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class SamsungWebSocketChannel extends BaseChannel implements SamsungWebSocketManager.IMessageReceiver {

    private static final String LOG_TAG = "SamsungWebSocketChannel";

    private SamsungWebSocketManager manager;

    /**
     * The manager is created with this channel as its message receiver, so incoming payloads flow
     * back through onMessageReceived.
     */
    public SamsungWebSocketChannel(String channelID, SamsungWebSocketOptions options) {
        super(channelID);
        manager = new SamsungWebSocketManager(options, this);
    }

    @Override
    public void connect(final IChannelProvider.IChannelStatusCallback callback) {
        super.connect(callback);
        // The manager's status events are relayed to the caller's callback, and each relay is
        // skipped when that callback is null.
        manager.connect(new SamsungWebSocketManager.IStatusCallback() {
            @Override
            public void onConnectionFailure(BelsarioError error) {
                if (callback != null) {
                    callback.onConnectionFailure(error);
                }
            }

            @Override
            public void onConnectionSuccess() {
                if (callback != null) {
                    callback.onConnectionSuccess();
                }
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                if (callback != null) {
                    callback.onDisconnection(error);
                }
            }
        });
    }

    @Override
    public void disconnect() {
        super.disconnect();
        manager.disconnect();
    }

    public SamsungWebSocketManager getManager() {
        return manager;
    }

    /**
     * Decode exceptions and null results are logged and the message is dropped; nothing is
     * rethrown to the manager.
     */
    @Override
    public void onMessageReceived(JSONObject message) {
        try {
            SyncMessage decodedMessage = SyncMessageCodecV1.getInstance().decode(message);
            if (decodedMessage == null) {
                log(LogActionTag.ActionDropReceive.toString(), "(invalid message)", Logger.TYPE.WARNING);
                return;
            }

            this.onReceive(decodedMessage);
        } catch (Exception e) {
            Logger.e(LOG_TAG, "Exception while processing a received message", e);
        }
    }

    @Override
    public void send(SyncMessage message, ICommandCallback<Boolean> callback) {
        // Base class handling runs first, even for a null message. A null message then fails with
        // a GENERIC_ERROR Null Message result.
        super.send(message, callback);
        if (message != null) {
            try {
                JSONObject encodedMessage = SyncMessageCodecV1.getInstance().encode(message);
                manager.send(encodedMessage, callback);
            } catch (Exception e) {
                Logger.e(LOG_TAG, "Exception while sending message", e);
                if (callback != null) {
                    callback.onFailure(BelsarioError.newError("WEB_SOCKET_ERROR", "Send Error"));
                }
                return;
            }
            if (callback != null) {
                callback.onSuccess(true);
            }
        } else {
            log(LogActionTag.ActionSendFail.toString(), "(a null message)", Logger.TYPE.WARNING);
            if (callback != null) {
                callback.onFailure(BelsarioError.newError("GENERIC_ERROR", "Null Message"));
            }
        }
    }

    /**
     * Replaces the manager created in the constructor; this method does not register the channel
     * as the replacement's receiver.
     */
    public void setManager(SamsungWebSocketManager manager) {
        this.manager = manager;
    }
}
