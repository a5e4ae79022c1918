/*
 * Drives a remote player over a sync channel by turning each command into a SyncMessage sent over
 * the current BaseChannel. The commands are start, pause, seek, stop, track change, event, hello,
 * exit and applet launch. Each first calls the base class method, then builds its message and
 * passes it to sendMessage, which forwards it only when a channel is set; every command here
 * passes a null callback. connect creates or reuses a channel from a SyncChannelConfig, registers
 * this client as a receiver, and moves connectionState through CONNECTING to CONNECTED or
 * NOT_CONNECTED as the channel reports.
 */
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
    /**
     * Null until the constructor, setChannel or connect sets it; while null, sendMessage sends
     * nothing.
     */
    private BaseChannel channel;
    /**
     * Written by connect, by its channel callbacks and by disconnect; read through
     * getConnectionState.
     */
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
    public ConnectionState getConnectionState() {
        return connectionState;
    }

    @Override
    public void start(final VideoInfo video) {
        super.start(video);

        // This overload sends a bare PLAY message with no video details, unlike the one taking a
        // start position.
        PlayMessage playMessage = new PlayMessage();
        sendMessage(playMessage, null);

        Logger.d(TAG, String.format("[%s] Sent PLAY message %s", getClass().getSimpleName(), playMessage));
    }

    @Override
    public void start(final VideoInfo video, final long startPosition) {
        super.start(video, startPosition);

        // Typed as VideoInfoMessage so the shared video setters apply; StartMessage itself carries
        // startPosition.
        VideoInfoMessage startMessage = new StartMessage(startPosition);

        startMessage.setTitle(video.getTitle());
        startMessage.setGUID(video.getGuid());
        startMessage.setVideoURL(video.getStreamInfo().getVideoURL());
        startMessage.setIsLive(video.isLive());
        startMessage.setIsDVRSupported(video.getStreamInfo().isDVRSupported());
        startMessage.setImageURL(video.getImageUrl());

        // Set extended info for start message
        startMessage.setVideoDescription(video.getMetadata().getDescription());
        // Cue points go into a new ArrayList, so the message holds its own list.
        startMessage.setCuepoints(new ArrayList<>(video.getMetadata().getCuePoints()));
        startMessage.setCustomMetadata(video.getMetadata().getCustomMetadata());

        VideoStreamInfo streamInfo = video.getStreamInfo();
        startMessage.setProtocolType(streamInfo.getScreenProtocol().getValue());
        startMessage.setDrmType(streamInfo.getDRM().getValue());
        startMessage.setDrmLicenseURL(streamInfo.getDrmLicenseURL());
        startMessage.setDrmCustomData(streamInfo.getDrmCustomData());
        startMessage.setCustomStreamInfo(streamInfo.getCustomStreamInfo());
        // Current tracks are converted to JSON before being attached.
        startMessage.setCurrentTracks(VideoTracksJsonConverter.toJson(streamInfo.getCurrentTracks()));

        sendMessage(startMessage, null);

        Logger.d(TAG, String.format("[%s] Sent START_VIDEO message %s", getClass().getSimpleName(), startMessage));
    }

    @Override
    public void setActiveTracks(VideoInfo activeVideo, List<VideoTrackInfo> videoTrackInfos, int activeTrackIdentifier) {
        // A null list logs a warning and sends nothing; an empty list still sends a message with
        // an empty track id.
        if (videoTrackInfos == null) {
            Logger.w(TAG, "Trying to set active tracks with null list!");
            return;
        }

        String videoTrackId = "";

        if (videoTrackInfos.size() > 0) {
            // Only the first track's id is sent: tracks with ids 5 and 9 give "5".
            int videoTrackIndex = 0;
            videoTrackId = String.valueOf(videoTrackInfos.get(videoTrackIndex).getId());
        }

        VideoTrackMessage msg = new VideoTrackMessage(videoTrackId, activeTrackIdentifier);
        sendMessage(msg, (ICommandCallback)null);

        Logger.v(TAG, "[" + getClass().getSimpleName() + "] Sent Video Track message " + msg);
    }

    @Override
    public void pause(final VideoInfo video) {
        super.pause(video);

        PauseMessage pauseMessage = new PauseMessage();
        sendMessage(pauseMessage, null);

        Logger.d(TAG, String.format("[%s] Sent PAUSE message %s", getClass().getSimpleName(), pauseMessage));
    }

    @Override
    public void seek(final VideoInfo video, final long position) {
        super.seek(video, position);

        SeekMessage seekMessage = new SeekMessage(position);
        sendMessage(seekMessage, null);

        Logger.d(TAG, String.format("[%s] Sent SEEK message %s", getClass().getSimpleName(), seekMessage));
    }

    @Override
    public void stop(final VideoInfo video, String reason) {
        super.stop(video, reason);

        SyncMessage stopMessage = new StopMessage();
        // reason is passed through unchanged as the stop parameter.
        stopMessage.setParam(reason);
        sendMessage(stopMessage, null);

        Logger.d(TAG, String.format("[%s] Sent STOP message %s", getClass().getSimpleName(), stopMessage));
    }

    @Override
    public void sendEvent(String eventName, JSONObject eventData) {
        super.sendEvent(eventName, eventData);

        SyncMessageEvent event = new SyncMessageEvent();
        event.setEventName(eventName);
        event.setEventData(eventData);

        sendMessage(event, null);

        Logger.d(TAG, String.format("[%s] Sent EVENT message %s", getClass().getSimpleName(), event));
    }

    @Override
    public void hello(String type) {
        super.hello(type);

        HelloMessage hello = new HelloMessage();
        hello.setType(type);
        sendMessage(hello, null);

        Logger.d(TAG, String.format("[%s] Sent HELLO message %s", getClass().getSimpleName(), hello));
    }

    @Override
    public void exit(String param) {
        super.exit(param);

        SyncMessage exit = new ExitMessage();
        // A null or empty param leaves the exit parameter unset; otherwise it is lowercased, so
        // "Timeout" becomes "timeout".
        if (!TextUtils.isEmpty(param)) {
            exit.setParam(param.toLowerCase());
        }
        sendMessage(exit, null);

        Logger.d(TAG, String.format("[%s] Sent EXIT message %s", getClass().getSimpleName(), exit));
    }

    @Override
    public void launchApplet(String appId) {
        super.launchApplet(appId);

        LaunchAppletMessage launchAppl = new LaunchAppletMessage(appId);
        // Unlike the other commands, this one logs nothing after sending.
        sendMessage(launchAppl, null);
    }

    @Override
    public void onReceive(SyncMessage msg) {
        super.onReceive(msg);

        // Every received message resets the start time to now; connect clears it to null.
        setStartTime(new Date());
    }

    @Override
    public void connect(final SyncChannelConfig channelConfig, String appId, boolean successFailureOnly, final IChannelProvider.IChannelStatusCallback cb) {
        super.connect(channelConfig, appId, successFailureOnly, cb);

        // Replaced on each connect; the channel callbacks below read this field when they fire, so
        // they always reach the latest callback.
        statusCallback = cb;

        if (channel != null) {
            // An existing channel is reused only when its id equals the config's; otherwise it is
            // disconnected and replaced. alias changes only when a channel is created, so
            // reconnecting on the same channel keeps the old alias.
            if (!channel.getChannelID().equals(channelConfig.getChannelId())) {
                channel.disconnect();
                channel = null;

                // Create a new channel if the new config is different than old one
                channel = SyncChannelFactory.create(channelConfig);
                this.alias = appId;
            }
        } else {
            channel = SyncChannelFactory.create(channelConfig);
            this.alias = appId;
        }


        // The cast picks the Date overload of setStartTime.
        setStartTime((Date) null);

        // Add a receiver so we can listen in to incoming messages
        channel.addReceiver(this);

        // Set before channel.connect, so anyone reading the state during the attempt sees
        // CONNECTING.
        connectionState = ConnectionState.CONNECTING;

        // Each outcome sets connectionState first, then fires onStateChanged, then forwards to
        // statusCallback, so observers see the new state before the caller is told.
        channel.connect(new IChannelProvider.IChannelStatusCallback() {
            @Override
            public void onConnectionFailure(BelsarioError error) {
                connectionState = ConnectionState.NOT_CONNECTED;
                onStateChanged();
                statusCallback.onConnectionFailure(error);
            }

            @Override
            public void onConnectionSuccess() {
                connectionState = ConnectionState.CONNECTED;
                onStateChanged();
                statusCallback.onConnectionSuccess();
            }

            @Override
            public void onDisconnection(BelsarioError error) {
                connectionState = ConnectionState.NOT_CONNECTED;
                onStateChanged();
                statusCallback.onDisconnection(error);
            }
        });
    }

    @Override
    public void sendMessage(SyncMessage msg, ICommandCallback callback) {
        // The base class sees every message; with no channel the message goes nowhere and the
        // callback is not passed on.
        super.sendMessage(msg, callback);

        if (channel != null) {
            channel.send(msg, callback);
        }
    }

    @Override
    public void disconnect() {
        // The channel reference is kept, so a later connect with the same channel id reuses it.
        super.disconnect();

        // Disconnect the channel
        if (channel != null) {
            channel.disconnect();
        }

        // Set to NOT_CONNECTED and announced whether or not a channel existed.
        connectionState = ConnectionState.NOT_CONNECTED;

        onStateChanged();
    }

}
