/*
 * Wraps a base sync client with a SyncPlayerState receiver and holds back the connection-success
 * report until that receiver has seen a message. The report comes from the connect callback if a
 * message has already arrived, or from onReceive when the first one does. connectedNotified limits
 * it to one report per connection and is reset together with the state on connect and disconnect.
 */
package tv.belsario.repackaged;

import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.BelsarioError;

public class MediaChannel extends SyncClientExtension {

    private SyncPlayerState channelState;
    private boolean connectedNotified;

    public MediaChannel(BaseSyncClient client) {
        super(client);
    }

    /**
     * channelState stays null until this runs, and isReady, connect, disconnect, start and
     * getState all use it.
     */
    @Override
    public void initExtension() {
        channelState = new SyncPlayerState();
        connectedNotified = false;
        this.addReceiver(channelState);
    }

    @Override
    public boolean isReady()
    {
        return channelState.videoInProgress;
    }

    @Override
    public void disconnect()
    {
        super.disconnect();
        channelState.reset();
        connectedNotified = false;
    }

    @Override
    public void connect(SyncChannelConfig channelConfig, String appInstanceId, boolean isEventRoutingEnabled, final IChannelProvider.IChannelStatusCallback callback) {
        channelState.reset();
        connectedNotified = false;
        // Connection is reported only once a message from the receiver has arrived;
        // otherwise it is reported later from onReceive
        baseClient.connect(channelConfig, appInstanceId, isEventRoutingEnabled, new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionSuccess() {
                if (channelState.messageReceived) {
                    callback.onConnectionSuccess();
                    connectedNotified = true;
                }
            }

            @Override
            public void onConnectionFailure(BelsarioError error) {
                callback.onConnectionFailure(error);
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                callback.onDisconnection(error);
            }
        });
    }

    @Override
    public void onReceive(SyncMessage message)
    {
        // The superclass handles the message first, so the registered state receiver can record it
        // before messageReceived is checked.
        super.onReceive(message);

        if (!connectedNotified && channelState.messageReceived && getStatusCallback() != null) {
            getStatusCallback().onConnectionSuccess();
            connectedNotified = true;
        }
    }

    @Override
    public void start(VideoInfo videoInfo, long startPosition)
    {
        super.start(videoInfo, startPosition);
        // Starting a new video clears the player state left over from the previous one.
        channelState.reset();
    }

    public SyncPlayerState getState()
    {
        return channelState;
    }

    @Override
    public VideoTrackStatus getTrackStatus(int type) {
        if (type == 2)
            return getState().audioTrackStatus;
        else if (type == 1)
            return getState().captionsTrackStatus;
        return new VideoTrackStatus();
    }
}
