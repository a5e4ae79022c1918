package tv.belsario.repackaged;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.StringUtils;
import tv.belsario.utils.BelsarioError;

/**
 *  Base class for sync clients. The commands here only log;
 *  channel specific behaviour is implemented in sub classes.
 */
public abstract class BaseSyncClient extends SyncMessageEmitter implements SyncMessageEmitter.SyncMessageReceiver {

    protected final String logTag = "BaseSyncClient";

    // Specific errors and stop reasons
    public static final String STOP_BY_USER = "stop_by_user";
    public static final String STOP_IMPLICIT = "stop_implicit";

    public static final String SCREEN_APP_CONNECTION_FAILURE = "SCREEN_APP_CONNECTION_FAILURE";
    public static final String SCREEN_APP_UNLAUNCHED = "SCREEN_APP_UNLAUNCHED";
    public static final String SCREEN_APP_DISCONNECTED = "SCREEN_APP_DISCONNECTED";
    public static final String USER_INVOKED_DISCONNECT = "USER_INVOKED_DISCONNECT";
    public static final String WIFI_CHANGED = "WIFI_CHANGED";
    public static final String UNKNOWN_REASON = "UNKNOWN_REASON";

    protected String alias = "";
    private SyncChannelConfig channelConfig = null;


    public enum ConnectionState {
        CONNECTING, CONNECTED, NOT_CONNECTED
    }

    /**
     * Source-only markers naming the string constants that reasons can take; the compiler checks
     * nothing.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorReason {}

    @Retention(RetentionPolicy.SOURCE)
    public @interface StopReason {}

    protected ConnectionState connectionState = ConnectionState.NOT_CONNECTED;

    protected IChannelProvider.IChannelStatusCallback statusCallback = null;
    private Date startTime = null;

    public BaseSyncClient() {
        super();
    }

    public abstract BaseChannel getChannel();

    public IChannelProvider.IChannelStatusCallback getStatusCallback() { return statusCallback; }

    public String getAlias() { return alias; }

    public SyncChannelConfig getChannelConfig() {
        return channelConfig;
    }

    public ConnectionState getConnectionState() { return connectionState; }

    /**
     * Called after each change of connectionState; logs the client's new summary.
     */
    protected void onStateChanged() {
        logSummary();
    }

    /**
     * Returns "" rather than null when no channel exists, so callers can log or compare it
     * directly.
     */
    public String getChannelId() {
        BaseChannel channel = getChannel();

        if (channel != null) {
            return channel.getChannelID();
        }

        return "";
    }

    /**
     * Milliseconds since setStartTime, or -1 if it was never set.
     */
    public long getElapsedTime() {
        if (startTime != null) {
            Date endTime = new Date();
            return endTime.getTime() - startTime.getTime();
        } else {
            return -1;
        }
    }

    /**
     * The base class is never ready; subclasses report real readiness.
     */
    public boolean isReady() { return false; }

    /**
     * Disconnects from the sync channel
     */
    public void disconnect() {
        Logger.d(logTag, "DISCONNECT called");
    }

    /**
     * Sends a hello message to the sync channel
     *
     * @param message The HELLO message to send
     */
    public void hello(String message) {
        Logger.d(logTag, "HELLO called");
    }

    /**
     * An command to launch the receiver applet
     *
     * @param appletId The applet id
     */
    public void launchApplet(String appletId) {
        Logger.d(logTag, "LAUNCH_APPLET called " + appletId);
    }

    /**
     * Exits the receiver applet with the specified reason
     *
     * @param reason The reason for exit
     */
    public void exit(@StopReason String reason) {
        Logger.d(logTag, "EXIT called - reason: " + reason);
    }

    /**
     * A command to start playback of video on the receiver applet
     *
     * @param video The VideoInfo to start
     */
    public void start(VideoInfo video) {
        Logger.d(logTag, String.format("START called %s", video));
    }

    /**
     * A command to start playback of video on the receiver applet
     *
     * @param video The VideoInfo to start
     * @param startPosition The position in the video to start playback
     */
    public void start(VideoInfo video, long startPosition) {
        Logger.d(logTag, String.format("START called %s at position %d", video, startPosition));
    }

    /**
     * Sends the specified event to the receiver applet
     *
     * @param eventName The name of the event
     * @param eventData The data for the event
     */
    public void sendEvent(String eventName, JSONObject eventData) {
        Logger.d(logTag, "SEND EVENT called with name=" + eventName + " and data=" + eventData);
    }

    public void setStartTime(Date startDate) {
        startTime = startDate;
    }

    /**
     * A null config reports failure and keeps the earlier alias and config. Here keepAlive is
     * ignored, and on success nothing is reported.
     */
    public void connect(SyncChannelConfig channelConfig, String chromeCastAlias, boolean keepAlive,
                        IChannelProvider.IChannelStatusCallback channelStatusCallback) {

        Logger.d(logTag, String.format("Connect to channel = %s alias = %s", channelConfig, chromeCastAlias));

        if (channelConfig == null) {
            if (channelStatusCallback != null) {
                BelsarioError error = BelsarioError.newError("GENERIC_ERROR", "Got null channel");
                channelStatusCallback.onConnectionFailure(error);
            }
            return;
        }

        this.alias = chromeCastAlias;
        this.channelConfig = channelConfig;
    }

    /**
     * A command to resume playback of video on the receiver applet
     *
     * @param video The VideoInfo to play
     */
    public void play(VideoInfo video) {
        Logger.d(logTag, String.format("PLAY called %s", video));
    }

    /**
     * A command to pause playback of video on the receiver applet
     *
     * @param video The VideoInfo to pause
     */
    public void pause(VideoInfo video) {
        Logger.d(logTag, String.format("PAUSE called %s", video));
    }

    /**
     * A command to seek through playback of video on the receiver applet
     *
     * @param video The VideoInfo to seek
     * @param aTime The position in video to seek to
     */
    public void seek(VideoInfo video, long aTime) {
        Logger.d(logTag, String.format("SEEK called %s to position %d", video, aTime));
    }

    /**
     * A command to stop playback of video on the receiver applet
     *
     * @param video The VideoInfo to stop
     * @param exitReason Reason to exit the app
     */
    public void stop(VideoInfo video, @StopReason String exitReason) {
        Logger.d(logTag, String.format("STOP called %s with reason %s", video, exitReason));
    }


    /**
     * A command to set the active tracks for the video on the receiver applet
     *
     * @param videoInfo information on the selected video
     * @param tracks The track data to set as active for the video
     */
    public void setActiveTracks(VideoInfo videoInfo, List<VideoTrackInfo> tracks, int timeoutInSeconds) {
        Logger.d(logTag, "SET ACTIVE TRACKS called");
    }

    /**
     * Get the status of track for the video on the receiver applet
     *
     * @param timeoutInSeconds The timeout in seconds
     */
    public VideoTrackStatus getTrackStatus(int timeoutInSeconds) {
        Logger.v(logTag,"GET TRACK STATUS called");
        return new VideoTrackStatus();
    }

    /**
     * Send a message over the outgoing channel
     *
     * @param syncMessage The message to send
     * @param aCallback Callback
     */
    public void sendMessage(final SyncMessage syncMessage, final ICommandCallback aCallback) {
        Logger.d(logTag, String.format("SEND called %s", syncMessage));
    }

    public void logSummary() {
        // Columns are cut to fixed widths of 32, 20, 32 and 16 so that summaries line up.
        Logger.d(logTag, String.format("%-32s %-20s %-32s %-16s",
                StringUtils.subString(this.getClass().getSimpleName(), 32),
                StringUtils.subString(alias, 20),
                StringUtils.subString((channelConfig != null ? channelConfig.getChannelId() : ""), 32),
                StringUtils.subString(getConnectionState().toString(), 16)));
    }

    //----------------
    // Log Messages
    //----------------
    private void logEmit(SyncMessage syncMessage) {
        Logger.v(logTag, "[EMIT] " + String.format(
                "%-32s %s",
                StringUtils.subString(this.getClass().getSimpleName(), 32),
                syncMessage.toString()
        ));
    }

    //----------------
    // Sync Message Receiver
    //----------------
    @Override
    public void onReceive(SyncMessage message) {
        logEmit(message);
        emit(message);
    }
    //----------------
}
