package tv.belsario.sync.channel.implementations.pubnub;

import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;

/**
 * The PubNub sync channel: connecting subscribes it through the PubnubService (the one PubNub client), which
 * hands each message received on its channel ID back to it; sending publishes on it.
 */
public class PubnubChannel extends BaseChannel {

    public PubnubChannel(String channelID) {
        super(channelID);
    }

    @Override
    public void connect(IChannelProvider.IChannelStatusCallback connectionCallback) {
        super.connect(connectionCallback);
        PubnubService.getInstance().subscribe(this, connectionCallback);
    }

    @Override
    public void disconnect() {
        super.disconnect();
        PubnubService.getInstance().disconnect(this);
    }

    @Override
    public void send(SyncMessage syncMessage, ICommandCallback<Boolean> callback) {
        super.send(syncMessage, callback);
        PubnubService.getInstance().send(syncMessage, this, callback);
    }
}
