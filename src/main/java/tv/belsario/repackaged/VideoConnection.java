/*
 * Contract for a connection to a video target: connect takes string parameters and a listener that
 * receives success, failure, channel messages and disconnection; the interface also controls
 * auto-reconnect and disconnect.
 */
package tv.belsario.repackaged;

import java.util.HashMap;

import tv.belsario.utils.BelsarioError;

public interface VideoConnection {

    interface ConnectionListener {
        public void onConnectionSuccess();

        public void onConnectionFailure(BelsarioError error);

        public void onChannelMessage(int code, String message, int requestId);

        public void onDisconnection(BelsarioError error);
    }

    public void setAutoReconnect(boolean status);

    public void connect(HashMap<String, String> params, ConnectionListener listener);

    public void disconnect();
}
