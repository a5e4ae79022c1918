package tv.belsario.repackaged;

import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.repackaged.BaseSyncClient.ConnectionState;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.OllehMessage;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.MetaCommand;
import tv.belsario.utils.BelsarioError;

/**
 * Extension of BaseSyncClient to manage connections with channel providers
 */
public class ChannelSyncClient extends SyncClientExtension {

    /**
     The total timeout to get a handshake back from the sender
     */
    private long timeoutMillis;

    /**
     Meta-command to try to get a connection via one channel or another
     */
    private MetaCommand metaCommand;

    /**
     * The timeout stays at 0 unless initExtension or the two-argument constructor sets it.
     */
    public ChannelSyncClient(BaseSyncClient baseClient) {
        super(baseClient);
    }

    // Designated initializer
    public ChannelSyncClient(BaseSyncClient baseClient, long timeoutMillis) {
        // Chaining runs the base setup first; the explicit timeout is assigned afterwards.
        this(baseClient);

        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public void initExtension() {
        // The default timeout is 90 s (90000 ms), used for first-time connects.
        this.timeoutMillis = 90000L;
        this.connectionState = ConnectionState.NOT_CONNECTED;
    }

    // Accessors used by the connection callbacks
    long getTimeoutMillis() {
        return timeoutMillis;
    }

    MetaCommand getMetaCommand() {
        return metaCommand;
    }

    void setMetaCommand(MetaCommand metaCommand) {
        this.metaCommand = metaCommand;
    }

    @Override
    public void onReceive(SyncMessage msg) {
        super.onReceive(msg);

        // A hello request is answered with a hello response.
        if (msg.getClass().equals(HelloMessage.class) && msg.getType().equalsIgnoreCase("req")) {
            // If we get a hello request, send back a response
            hello("rsp");
        }

        // If we get an olleh, then immediately disconnect
        if (msg.getClass().equals(OllehMessage.class) && connectionState == ConnectionState.CONNECTED) {

            // An olleh ends the session, but only while connected. The status callback then
            // receives the SCREEN_EXIT_WITH_OLLEH error.
            this.disconnect();

            statusCallback.onDisconnection(BelsarioError.newError("SCREEN_EXIT_WITH_OLLEH", "Device sent olleh"));
        }
    }
    @Override
    public void connect(SyncChannelConfig params, String channelId, final boolean isReconnect,
                        final IChannelProvider.IChannelStatusCallback callback) {
        // If we have a pending meta-command, cancel it immediately
        if (null != metaCommand) {
            // Any pending handshake is cancelled before a new connect starts, so two handshakes
            // never run at once.
            metaCommand.cancel();
            metaCommand = null;
        }

        // Store the current status callback
        statusCallback = callback;

        this.connectionState = ConnectionState.CONNECTING;

        ConnectionCallback connector = new ConnectionCallback(this, isReconnect, callback);
        baseClient.connect(params, channelId, isReconnect, connector);
    }

    @Override
    public void disconnect() {

        // The state is set and announced before the handshake is cancelled and the base client
        // disconnects.
        this.connectionState = ConnectionState.NOT_CONNECTED;

        // Notify the state change
        onStateChanged();

        // If we have a pending meta-command, cancel it immediately
        if (null != metaCommand) {
            metaCommand.cancel();
            metaCommand = null;
        }

        super.disconnect();
    }

}
