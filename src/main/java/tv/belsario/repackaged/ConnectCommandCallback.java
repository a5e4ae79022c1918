package tv.belsario.repackaged;

import tv.belsario.repackaged.BaseSyncClient.ConnectionState;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.BelsarioError;

/**
 * Callback for connections
 */
class ConnectCommandCallback implements ICommandCallback<Boolean> {

    final ConnectionCallback connection;

    public ConnectCommandCallback(ConnectionCallback connection) {
        this.connection = connection;
    }

    @Override
    public void onSuccess(Boolean result) {

        // If the command returns success, mark the client as connected
        connection.client.connectionState = ConnectionState.CONNECTED;

        connection.client.onStateChanged();
        // The finished MetaCommand is cleared, so a later connect or disconnect does not cancel it
        // again.
        connection.client.setMetaCommand(null);

        // Call the connection callback to notify that we are connected
        connection.callback.onConnectionSuccess();
    }

    @Override
    public void onFailure(BelsarioError err) {

        // If the command returns an error, mark the client as not connected
        connection.client.connectionState = ConnectionState.NOT_CONNECTED;

        connection.client.onStateChanged();
        // The MetaCommand is also cleared on failure. The error then goes to the callback captured
        // when connect was called.
        connection.client.setMetaCommand(null);

        // Notify everything is down
        connection.callback.onConnectionFailure(err);
    }
}
