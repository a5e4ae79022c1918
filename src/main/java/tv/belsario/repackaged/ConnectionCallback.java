/*
 * Connects ChannelSyncClient's transport events to its handshake. Once the channel connects, a
 * MetaCommand wrapping a SyncStatusCommand is built, stored on the client and run, with
 * ConnectCommandCallback reporting its outcome. Connection failures and disconnections reset the
 * client to NOT_CONNECTED, fire a state-change notice and report a failure on the client's status
 * callback.
 */
package tv.belsario.repackaged;

import tv.belsario.repackaged.BaseSyncClient.ConnectionState;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.utils.Command;
import tv.belsario.utils.MetaCommand;
import tv.belsario.utils.BelsarioError;

/**
 * Connection callback helpers
 */
class ConnectionCallback implements IChannelProvider.IChannelStatusCallback {

    final ChannelSyncClient client;
    final boolean isReconnect;
    final IChannelProvider.IChannelStatusCallback callback;

    public ConnectionCallback(ChannelSyncClient client, boolean isReconnect, IChannelProvider.IChannelStatusCallback callback) {
        this.client = client;
        this.isReconnect = isReconnect;
        this.callback =callback;
    }

    @Override
    public void onConnectionSuccess() {

        // Create the meta-command
        Command<Boolean> cmd = new SyncStatusCommand(client);
        // Each single status attempt gets 5000 ms.
        cmd.setTimeout(5000L);

        // Stored on the client so a later connect or disconnect can cancel this handshake.
        client.setMetaCommand(new MetaCommand(cmd));

        Command connectCmd;
        // The overall handshake limit is 6000 ms on a reconnect, or otherwise the client's
        // timeoutMillis (90000 ms if set by initExtension).
        if (isReconnect) {
            connectCmd = client.getMetaCommand().setTimeout(6000L);
        } else {
            connectCmd = client.getMetaCommand().setTimeout(client.getTimeoutMillis());
        }

        connectCmd.setRetries(100);

        // Let's run the meta-command
        client.getMetaCommand().execute(new ConnectCommandCallback(this));
    }

    @Override
    public void onConnectionFailure(BelsarioError err) {

        // ChannelSyncClient.connect sets client.statusCallback to the same callback passed in
        // here, so the caller gets the failure.
        client.connectionState = ConnectionState.NOT_CONNECTED;

        // Notify the state change
        client.onStateChanged();

        // Send back a connection failure message
        client.statusCallback.onConnectionFailure(err);
    }

    /**
     * A dropped channel is reported as onConnectionFailure, not onDisconnection.
     */
    @Override
    public void onDisconnection(BelsarioError err) {

        client.connectionState = ConnectionState.NOT_CONNECTED;

        client.onStateChanged();

        // Report the disconnection as a connection failure
        client.statusCallback.onConnectionFailure(err);
    }
}
