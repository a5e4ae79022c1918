/*
 * Drives a cast receiver by turning playback calls into commands on the shared GoogleCastFacade
 * singleton, and turns the receiver's media status back into sync messages. connect() calls the
 * base connect, registers this object as the facade's status listener, marks the client connected
 * and fires the status callback. It then feeds a locally built hello message into onReceive before
 * asking the facade for status. Each later status update is converted by GCConverter into a
 * VideoStatusMessage and passed through onReceive, which also stamps the start time.
 */
package tv.belsario.repackaged;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.RemoteMediaPlayer;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.config.api.SyncChannelConfig;
import tv.belsario.sync.IChannelProvider;
import tv.belsario.sync.channel.base.BaseChannel;
import tv.belsario.sync.channel.implementations.googlecast.GoogleCastFacade;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

/**
 * Sync client that controls a GoogleCast receiver through the {@link GoogleCastFacade}.
 */
public class GoogleCastSyncClient extends BaseSyncClient implements RemoteMediaPlayer.OnStatusUpdatedListener {

    private static final String LOG_TAG = "GCDefaultClient";

    @Override
    public void disconnect() {
        // Unregistering stops further onStatusUpdated calls. The state is set to NOT_CONNECTED
        // before onStateChanged so that listeners see the new state.
        super.disconnect();
        GoogleCastFacade.getInstance().unRegisterRemoteMediaPlayerStatusListener(this);
        connectionState = BaseSyncClient.ConnectionState.NOT_CONNECTED;
        onStateChanged();
    }

    @Override
    public void hello(String _senderID) {
        // Only logs. The connection relies instead on the hello synthesized in completeConnection.
        Logger.w(LOG_TAG, "Hello NOT implemented!");
    }

    @Override
    public void launchApplet(String senderID) {
        super.launchApplet(senderID);
        Logger.w(LOG_TAG, "Launch Applet NOT implemented!");
    }

    /**
     * Must run after registerStatusListener, because it uses the statusCallback stored there. Its
     * closing requestStatus is only observed through the listener registered there.
     */
    public void completeConnection(SyncChannelConfig channelConfig, String messageID, boolean bProvideFeedback, IChannelProvider.IChannelStatusCallback callback) {
        connectionState = BaseSyncClient.ConnectionState.CONNECTED;

        if (statusCallback != null)
            statusCallback.onConnectionSuccess();

        SyncMessage _helloMsg = new HelloMessage();

        // Deliver a locally made hello message as if it came from the receiver
        _helloMsg.getHeader().ss = "FAKE";
        _helloMsg.getHeader().senderID = "SELF";
        // Goes through this class's onReceive, so the start time is set to now as well.
        onReceive(_helloMsg);

        GoogleCastFacade.getInstance().requestStatus();
    }

    public void registerStatusListener(SyncChannelConfig channelConfig, String messageID, boolean bProvideFeedback, IChannelProvider.IChannelStatusCallback callback) {
        this.statusCallback = callback;
        GoogleCastFacade.getInstance().registerRemoteMediaPlayerStatusListener(this);
        // Clears the start time until the synthesized hello passes through onReceive.
        setStartTime((Date) null);
    }

    @Override
    public void connect(SyncChannelConfig channelConfig, String messageID, boolean bProvideFeedback, IChannelProvider.IChannelStatusCallback callback) {
        Logger.v(LOG_TAG, "In connectToChannel for GCSyncClient");
        super.connect(channelConfig, messageID, bProvideFeedback, callback);
        registerStatusListener(channelConfig, messageID, bProvideFeedback, callback);
        completeConnection(channelConfig, messageID, bProvideFeedback, callback);

    }

    @Override
    public void play(VideoInfo videoInfo) {
        super.play(videoInfo);
        Logger.v(LOG_TAG, "Sent play message");
        GoogleCastFacade.getInstance().play();
    }

    @Override
    public void pause(VideoInfo videoInfo) {
        super.pause(videoInfo);
        Logger.v(LOG_TAG, "Sent pause message");
        GoogleCastFacade.getInstance().pause();
    }

    @Override
    public void start(VideoInfo videoInfo, long position) {
        super.start(videoInfo, position);
        Logger.v(LOG_TAG, "Sent START_VIDEO message");
        MediaInfo mediaInfo = GCConverter.buildMediaInfo(videoInfo);
        GoogleCastFacade.getInstance().load(mediaInfo, position);
    }

    @Override
    public void seek(VideoInfo videoInfo, long value) {
        super.seek(videoInfo, value);
        Logger.v(LOG_TAG, "Sent seek message: position = " + value);
        GoogleCastFacade.getInstance().seek(value);
    }

    @Override
    public void stop(VideoInfo videoInfo, String url) {
        super.stop(videoInfo, url);
        Logger.v(LOG_TAG, "Sent stop message");
        GoogleCastFacade.getInstance().stop();
    }

    @Override
    public void setActiveTracks(VideoInfo videoInfo, List<VideoTrackInfo> tracks, int type) {
        // A null list sends nothing. An empty list is still sent, possibly with the other type's
        // current track added.
        if(tracks == null) {
            Logger.w(LOG_TAG, "Warning: Trying to set active tracks with null list!");
            return;
        }

        long[] trackIds = new long[tracks.size()];
        for(int i=0;i<tracks.size();i++){
            trackIds[i] = tracks.get(i).getId();
        }

        // Keep the current track of the other track type active as well
        trackIds = withOtherActiveTrack(trackIds, type);

        Logger.v(LOG_TAG, "Send active tracks: "+Arrays.toString(trackIds));
        GoogleCastFacade.getInstance().setActiveTracks(trackIds);
    }


    /*
        Adds the current track of the other track type (1 <-> 2) to the given ids,
        if it is not already among them.
     */
    private long[] withOtherActiveTrack(long[] trackIds,int type){
        VideoTrackStatus videoTrackStatus;
        // Types 1 and 2 mirror each other. With type 2 and ids [5], a current type-1 track with id
        // 3 gives [5, 3]. If its id is 5, zero or negative, or no track is current, [5] is
        // returned unchanged. Any other type returns the array as given.
        if(type == 2){
            videoTrackStatus = getTrackStatus(1);
        }else if(type == 1){
            videoTrackStatus = getTrackStatus(2);
        }else{
            return trackIds;
        }
        // getTrackStatus must return non-null for types 1 and 2, since its result is used without
        // a check.
        VideoTrackInfo videoTrackInfo = videoTrackStatus.getCurrentTrack();
        if(videoTrackInfo!=null){
            long id = videoTrackInfo.getId();
            boolean present = false;
            for (long trackId : trackIds) {
                if (trackId == id) {
                    present = true;
                }
            }
            if(id >0 && !present){
                // Growing copies into a new array one element longer, so the caller's array is
                // left unchanged.
                trackIds = Arrays.copyOf(trackIds, trackIds.length + 1);
                trackIds[trackIds.length - 1]=id;
            }
        }
        return trackIds;
    }

    @Override
    public BaseChannel getChannel() {
        return null;
    }

    public boolean isVideoPlaying() {
        return GoogleCastFacade.getInstance().isVideoPlaying();
    }

    @Override
    public void onReceive(SyncMessage message) {
        super.onReceive(message);
        // Every message, including the synthesized hello and converted status messages, resets the
        // start time to now after the base handling.
        setStartTime(new Date());
    }

    @Override
    public void onStatusUpdated() {
        MediaStatus status = GoogleCastFacade.getInstance().getMediaStatus();
        Logger.v(LOG_TAG, String.format(Locale.US, "Got media status = %s", status));

        VideoStatusMessage videoStatusMsg = GCConverter.toVideoStatusMessage(status);

        // A null conversion result is dropped, so the start time is not touched.
        if (videoStatusMsg != null) {
            onReceive(videoStatusMsg);
        }
    }
}
