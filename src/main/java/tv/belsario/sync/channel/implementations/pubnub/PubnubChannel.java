// Stand-in for the PubNub sync channel: the PubNub service is not available to this build, so a
// connect fails as it would with no network and nothing is ever sent or received.
package tv.belsario.sync.channel.implementations.pubnub;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.BelsarioError;
import tv.belsario.utils.ICommandCallback;

public class PubnubChannel extends BaseChannel {

    public PubnubChannel(String channelID) {
        super(channelID);
    }

    @Override
    public void connect(IChannelProvider.IChannelStatusCallback connectionCallback) {
        super.connect(connectionCallback);
        if (connectionCallback != null) {
            connectionCallback.onConnectionFailure(BelsarioError.newError("CONNECTION_ERROR", "PubNub is not available"));
        }
    }

    @Override
    public void send(SyncMessage syncMessage, ICommandCallback<Boolean> callback) {
        super.send(syncMessage, callback);
        if (callback != null) {
            callback.onFailure(BelsarioError.newError("CONNECTION_ERROR", "PubNub is not available"));
        }
    }
}
