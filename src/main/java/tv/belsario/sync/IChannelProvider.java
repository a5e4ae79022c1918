package tv.belsario.sync;

import org.json.JSONObject;

import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ICommandCallback;

/**
 * A message channel transport: register a handler for a channel, send on it, deregister it.
 */
public interface IChannelProvider {

    interface IChannelProcessor {
        void processChannelMsg(Object msg);
    }

    interface IChannelStatusCallback {
        void onConnectionSuccess();

        void onConnectionFailure(BelsarioError error);

        void onDisconnection(BelsarioError error);
    }

    void registerChannelHandler(String channel, IChannelProcessor processor, IChannelStatusCallback callback);

    void deregisterChannelHandler(String channel);

    void sendMsg(String channel, JSONObject message, ICommandCallback<Boolean> callback);
}
