package tv.belsario.repackaged;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tv.belsario.api.VideoStreamInfo;
import tv.belsario.api.VideoTrackInfo;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.channel.factory.SyncChannelFactory;
import tv.belsario.sync.message.ExitMessage;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.LaunchAppletMessage;
import tv.belsario.sync.message.PauseMessage;
import tv.belsario.sync.message.PlayMessage;
import tv.belsario.sync.message.SeekMessage;
import tv.belsario.sync.message.StartMessage;
import tv.belsario.sync.message.StopMessage;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.SyncMessageEvent;
import tv.belsario.sync.message.VideoInfoMessage;
import tv.belsario.sync.message.VideoTrackMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

public class DefaultSyncClient extends BaseSyncClient {

    private static final String TAG = "DefaultSyncClient";
    private BaseChannel channel;
    private ConnectionState connectionState = ConnectionState.NOT_CONNECTED;

    public DefaultSyncClient() {}

    public DefaultSyncClient(BaseChannel channel) {
        this.channel = channel;
    }

    public void setChannel(BaseChannel channel) {
        this.channel = channel;
    }

    @Override
    public BaseChannel getChannel() {
        return channel;
    }

    @Override
    public ConnectionState getState() {
        return connectionState;
    }

    @Override
    public void sendPlay(final VideoInfo video) {
        super.sendPlay(video);

        PlayMessage playMessage = new PlayMessage();
        send(playMessage, null);

        Logger.d(TAG, String.format("[%s] Sent PLAY message %s", getClass().getSimpleName(), playMessage));
    }

    @Override
    public void sendStartVideo(final VideoInfo video, final long startPosition) {
        super.sendStartVideo(video, startPosition);

        VideoInfoMessage startMessage = new StartMessage(startPosition);

        startMessage.setTitle(video.getTitle());
        startMessage.setGUID(video.getGuid());
        startMessage.setVideoURL(video.getStreamInfo().getVideoURL());
        startMessage.setIsLive(video.isLive());
        startMessage.setIsDVRSupported(video.getStreamInfo().isDVRSupported());
        startMessage.setImageURL(video.getImageUrl());

        // Set extended info for start message
        startMessage.setVideoDescription(video.getMetadata().getDescription());
        // Copied into a new list so the message does not share the metadata's list.
        startMessage.setCuepoints(new ArrayList<>(video.getMetadata().getCuePoints()));
        startMessage.setCustomMetadata(video.getMetadata().getCustomMetadata());

        VideoStreamInfo streamInfo = video.getStreamInfo();
        startMessage.setProtocolType(streamInfo.getScreenProtocol().getValue());
        startMessage.setDrmType(streamInfo.getDRM().getValue());
        startMessage.setDrmLicenseURL(streamInfo.getDrmLicenseURL());
        startMessage.setDrmCustomData(streamInfo.getDrmCustomData());
        startMessage.setCustomStreamInfo(streamInfo.getCustomStreamInfo());
        startMessage.setCurrentTracks(VideoTracksJsonConverter.toJson(streamInfo.getCurrentTracks()));

        send(startMessage, null);

        Logger.d(TAG, String.format("[%s] Sent START_VIDEO message %s", getClass().getSimpleName(), startMessage));
    }

    @Override
    public void setActiveTracks2(VideoInfo activeVideo, List<VideoTrackInfo> videoTrackInfos, int activeTrackIdentifier) {
        if (videoTrackInfos == null) {
            Logger.w(TAG, "Trying to set active tracks with null list!");
            return;
        }

        String videoTrackId = "";

        // Only the first track's id is sent. An empty list sends an empty id.
        if (videoTrackInfos.size() > 0) {
            int videoTrackIndex = 0;
            videoTrackId = String.valueOf(videoTrackInfos.get(videoTrackIndex).getId());
        }

        VideoTrackMessage msg = new VideoTrackMessage(videoTrackId, activeTrackIdentifier);
        send(msg, (ICommandCallback)null);

        Logger.v(TAG, "[" + getClass().getSimpleName() + "] Sent Video Track message " + msg);
    }

    @Override
    public void sendPause(final VideoInfo video) {
        super.sendPause(video);

        PauseMessage pauseMessage = new PauseMessage();
        send(pauseMessage, null);

        Logger.d(TAG, String.format("[%s] Sent PAUSE message %s", getClass().getSimpleName(), pauseMessage));
    }

    @Override
    public void sendSeek(final VideoInfo video, final long position) {
        super.sendSeek(video, position);

        SeekMessage seekMessage = new SeekMessage(position);
        send(seekMessage, null);

        Logger.d(TAG, String.format("[%s] Sent SEEK message %s", getClass().getSimpleName(), seekMessage));
    }

    @Override
    public void sendStop(final VideoInfo video, String reason) {
        super.sendStop(video, reason);

        SyncMessage stopMessage = new StopMessage();
        stopMessage.setParam(reason);
        send(stopMessage, null);

        Logger.d(TAG, String.format("[%s] Sent STOP message %s", getClass().getSimpleName(), stopMessage));
    }

    @Override
    public void sendEvent(String eventName, JSONObject eventData) {
        super.sendEvent(eventName, eventData);

        SyncMessageEvent event = new SyncMessageEvent();
        event.setEventName(eventName);
        event.setEventData(eventData);

        send(event, null);

        Logger.d(TAG, String.format("[%s] Sent EVENT message %s", getClass().getSimpleName(), event));
    }

    @Override
    public void sendHello(String type) {
        super.sendHello(type);

        HelloMessage hello = new HelloMessage();
        hello.setType(type);
        send(hello, null);

        Logger.d(TAG, String.format("[%s] Sent HELLO message %s", getClass().getSimpleName(), hello));
    }

    @Override
    public void sendExit(String param) {
        super.sendExit(param);

        SyncMessage exit = new ExitMessage();
        if (!TextUtils.isEmpty(param)) {
            // The parameter is lower-cased before sending; an empty or null parameter sends no
            // parameter.
            exit.setParam(param.toLowerCase());
        }
        send(exit, null);

        Logger.d(TAG, String.format("[%s] Sent EXIT message %s", getClass().getSimpleName(), exit));
    }

    @Override
    public void launchApplet(String appId) {
        super.launchApplet(appId);

        LaunchAppletMessage launchAppl = new LaunchAppletMessage(appId);
        send(launchAppl, null);
    }

    @Override
    public void onReceive(SyncMessage msg) {
        super.onReceive(msg);

        // Incoming messages refresh the last-activity time.
        setLastActivity(new Date());
    }

    @Override
    public void connect(final SyncChannelConfig channelConfig, String appId, boolean successFailureOnly, final IChannelProvider.IChannelStatusCallback cb) {
        super.connect(channelConfig, appId, successFailureOnly, cb);

        // Replaces any earlier callback, so only the latest caller receives status changes.
        statusCallback = cb;

        // A channel is reused only when its id matches the new config. The app id is updated only
        // when a channel is created.
        if (channel != null) {
            if (!channel.getChannelID().equals(channelConfig.getChannelId())) {
                channel.disconnect();
                channel = null;

                // Create a new channel if the new config is different than old one
                channel = SyncChannelFactory.create(channelConfig);
                this.appId = appId;
            }
        } else {
            channel = SyncChannelFactory.create(channelConfig);
            this.appId = appId;
        }


        // Clears the activity time before connecting.
        setLastActivity((Date) null);

        // Add a receiver so we can listen in to incoming messages
        channel.addReceiver(this);

        connectionState = ConnectionState.CONNECTING;

        channel.connect(new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionFailure(BelsarioError error) {
                connectionState = ConnectionState.NOT_CONNECTED;
                resetChannelState();
                statusCallback.onConnectionFailure(error);
            }

            @Override
            public void onConnectionSuccess() {
                connectionState = ConnectionState.CONNECTED;
                resetChannelState();
                statusCallback.onConnectionSuccess();
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                connectionState = ConnectionState.NOT_CONNECTED;
                resetChannelState();
                statusCallback.onDisconnection(error);
            }
        });
    }

    @Override
    public void send(SyncMessage msg, ICommandCallback callback) {
        super.send(msg, callback);

        if (channel != null) {
            channel.send(msg, callback);
        }
    }

    @Override
    public void disconnect() {
        super.disconnect();

        // Disconnect the channel
        if (channel != null) {
            channel.disconnect();
        }

        // Set to not connected at once, without waiting for the channel's disconnection callback.
        connectionState = ConnectionState.NOT_CONNECTED;

        resetChannelState();
    }

}
