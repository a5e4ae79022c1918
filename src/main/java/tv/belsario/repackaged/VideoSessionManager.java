/*
 * Holds a shared model of three video slots, each with a position: the cast icon video, the
 * requested video and the current video playing on the connected device. Playback commands such as
 * seek, pause, play, track changes and stop are forwarded to the connected device's controller,
 * and sync messages from the device's channel update the current video and status and are
 * re-emitted to this emitter's own receivers. Videos move from the cast icon slot to requested to
 * current through the switch methods. When a device connects, onConnectedDeviceChanged subscribes
 * to it, loads what it is already playing, and then starts the requested video by fetching stream
 * info and running the StartVideoTransaction.
 */
package tv.belsario.repackaged;

import android.content.Intent;
import android.util.Log;

import java.util.List;

import tv.belsario.api.ScreenType;
import tv.belsario.api.VideoStreamInfo;
import tv.belsario.api.VideoTrackInfo;
import tv.belsario.api.BelsarioContext;
import tv.belsario.api.session.VideoStatus;
import tv.belsario.api.session.VideoStatusHelper;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.ICommandCallback;
import tv.belsario.utils.Logger;
import tv.belsario.utils.BelsarioError;

/**
 * This class represents an BelsarioVideo model and has methods to query, change the player state
 */

public class VideoSessionManager extends SyncMessageEmitter
        implements SyncMessageEmitter.SyncMessageReceiver {

    /**
     * Taken from the runtime class, so a subclass logs under its own simple name.
     */
    private final String tag = getClass().getSimpleName();

    // the video associated with the cast icon
    private VideoInfo castIconVideo;
    private long castIconPosition;

    // the video user wants to watch
    private VideoInfo requestedVideo;
    private long requestedPosition;
    /**
     * Reset to false by setRequestedVideo, saveCurrentToRequestedVideo,
     * switchRequestedToCurrentVideo and clearRequestedAndCurrentVideo, but setRequestedAutoPlay
     * and isRequestedAutoPlay write and read it without taking the lock.
     */
    private boolean requestedAutoPlay;

    // the connected device and the video that is currently playing on it
    private Device connectedDevice;
    private VideoInfo currentVideo;
    private long currentPosition;
    /**
     * Written only by updateVideoStatus and clearVideoStatus, neither of which takes the lock that
     * guards the video slots.
     */
    private VideoStatus currentVideoStatus;

    /**
     * Created lazily by getInstance on its first call.
     */
    private static VideoSessionManager instance;

    /**
     * Built around this manager and replaceable through setPlaybackStarter; it is used only after
     * stream info has been fetched in startVideo.
     */
    private StartVideoTransaction playbackStarter =  new StartVideoTransaction(VideoSessionManager.this);

    // ---------------------------------------------------------------------
    // Debugging functionality
    // ---------------------------------------------------------------------
    private String describeModel() {
        // Each getter takes the lock separately, so under concurrent updates the dump can mix
        // values from before and after a change.
        StringBuilder sb = new StringBuilder();
        sb.append("\n------------------------------------\n");
        sb.append("Current Video Model");
        sb.append("\n------------------------------------\n");
        sb.append("CurrentVideoInfo               = " + getCurrentVideo()).append("\n");
        sb.append("CurrentVideoPosition           = " + getCurrentPosition()).append("\n");
        sb.append("RequestedCastIconVideoInfo     = " + getCastIconVideo()).append("\n");
        sb.append("RequestedCastIconVideoPosition = " + castIconPosition).append("\n");
        sb.append("RequestedVideoInfo             = " + getRequestedVideo()).append("\n");
        sb.append("RequestedVideoPosition         = " + getRequestedPosition()).append("\n");
        // The flag is logged as stored, so this line shows requestedAutoPlay.
        sb.append("RequestedVideoAutoPlay         = " + requestedAutoPlay).append("\n");
        sb.append("------------------------------------\n");
        return sb.toString();
    }

    /**
     * @return the connected device
     */
    private Device getConnectedDevice() {
        // Uses the same monitor as the synchronized getters, so a reader never sees a half-written
        // device reference.
        synchronized (this) {
            return connectedDevice;
        }
    }

    /**
     *
     * To be called when you want to clear the current VideoInfo
     */
    public void clearCurrentVideo() {
        // Leaves the requested slot, the cast icon slot and the video status untouched.
        synchronized (this) {
            currentVideo = null;
            currentPosition = 0;
        }
        Logger.d(tag, "After clearCurrentVideo\n" + describeModel());
    }

    /**
     *
     * To be called when you want to clear the current video status
     */
    public void clearVideoStatus() {
        currentVideoStatus = null;
    }

    /**
     *
     * To be called when you want to clear both Current and Requested VideoInfo
     */
    public void clearRequestedAndCurrentVideo() {
        // The current and requested slots are cleared in two separate locked sections, so another
        // thread can briefly see the current slot empty while the requested video is still set.
        clearCurrentVideo();

        synchronized (this) {
            requestedVideo = null;
            requestedPosition = 0;
            requestedAutoPlay = false;
        }

        Logger.d(tag, "After clearRequestedAndCurrentVideo\n" + describeModel());
    }

    /**
     * Updates the current position
     */
    public void setCurrentPosition(long current) {
        synchronized (this) {
            currentPosition = current;
        }
    }

    /**
     * Updates the video that is associated with the cast icon
     */
    public void setRequestedCastIconVideo(VideoInfo value, long position) {
        synchronized (this) {
            this.castIconVideo = value;
            this.castIconPosition = position;
        }
        Logger.d(tag, "After setRequestedCastIconVideo\n" + describeModel());
    }

    /**
     * Calls seek on the connected device
     *
     * @param ms - value to seek to
     */
    public void seek(long ms) {
        // Does nothing when there is no current video, no connected device, or a device without a
        // controller.
        VideoInfo currentVideo = getCurrentVideo();
        if (currentVideo != null) {
            Device connectedDevice = getConnectedDevice();
            if ((connectedDevice != null) && (connectedDevice.deviceData != null)) {
                Logger.d(tag, "Calling seek on " + currentVideo + " to " + ms);
                connectedDevice.deviceData.onSeeked(currentVideo, ms);
            }
        }
    }

    /**
     * Because the current slot is emptied first, the fetch callback's current-video branch finds
     * nothing to match unless something sets a current video with this guid before the fetch
     * completes; only a requested video with the same guid is refreshed.
     */
    public void reloadVideo(final String guid) {
        synchronized (this) {
            this.currentVideo = null;
            this.currentPosition = 0;
        }

        fetchVideoInfo(guid);
    }

    /**
     * Fetches video information in order to fill in missing
     * information in the data model.
     *
     * @param guid - guid of video information that is being fetched
     */
    public void fetchVideoInfo(final String guid) {
        // A fresh VideoInfo performs the lookup; its result arrives in the callback, possibly
        // after the model has changed.
        VideoInfo videoInfo = new VideoInfo();
        videoInfo.fetchVideo(guid, new ICommandCallback<VideoInfo>() {
            @Override
            public void onSuccess(VideoInfo videoInfo) {
                VideoInfo currVideo = getCurrentVideo();
                // The guid is checked again because the current video may have changed while the
                // fetch was running; the fetched object is merged with the current one and stored
                // with -1 so the current position is kept.
                if (currVideo != null && currVideo.getGuid().equals(videoInfo.getGuid())) {
                    videoInfo.mergeFrom(currVideo);
                    setCurrentVideo(videoInfo, -1);

                    Logger.d(tag, "Fetched current video info\n" + describeModel());

                    // Sent only after the model has been updated, so receivers that read
                    // getCurrentVideo see the fetched data.
                    broadcastCurrentVideoUpdate();
                }

                VideoInfo requested = getRequestedVideo();
                // The requested slot is replaced without copying, and its position and auto-play
                // flag are left as they were.
                if (requested != null && requested.getGuid().equals(videoInfo.getGuid())) {
                    storeRequestedVideo(videoInfo);
                    Logger.d(tag, "Fetched requested video info\n" + describeModel());
                }
            }

            @Override
            public void onFailure(BelsarioError error) {
                Logger.d(tag, "[" + guid + "] Failed to fetch videoInfo  " + error.getMessage());

                // On failure, listeners are still notified if the current video has this guid, so
                // they can refresh with the data already held.
                VideoInfo currVideo = getCurrentVideo();
                if (currVideo != null && currVideo.getGuid().equals(guid)) {
                    broadcastCurrentVideoUpdate();
                }
            }
        });
    }

    /**
     * Updates the model's requested video
     *
     */
    public void setRequestedVideo(VideoInfo vid, long pos) {
        // vid may be null, which empties the requested slot; a null video is never fetched.
        synchronized (this) {
            requestedVideo = vid;
            requestedPosition = pos;
            requestedAutoPlay = false;
        }

        VideoInfo requestedVideo = getRequestedVideo();
        // Only a video that reports itself unplayable is completed by fetching, keyed by its
        // metadata GUID.
        if (requestedVideo != null && !requestedVideo.isPlayable()) {
            fetchVideoInfo(requestedVideo.getMetadata().getGUID());
        }

        Logger.d(tag, "After setRequestedVideo\n" + describeModel());
    }

    /**
     * Updates the model's current video with the given fields.
     *
     * @param guid            - guid of video information that will be used to fetch video information
     * @param currentTitle    - video title
     * @param currentImageUrl - video image url
     * @param isCurrentLive   - whether the video is live
     * @param currentPos      - video position
     * @param isDvr           - whether DVR is supported
     */
    public void updateWithVideo(String guid, String currentTitle, String currentImageUrl, boolean isCurrentLive, long currentPos, boolean isDvr) {

        // Update model immediately with the fields we have.
        VideoInfo currentVideo = getCurrentVideo();
        // When the guid matches the current video only the position changes; for example, a
        // message for current guid A at 5000 ms just sets the position to 5000. A new guid
        // replaces the current video first.
        if (currentVideo == null || !currentVideo.getGuid().equals(guid)) {
            VideoInfo video = new VideoInfo(guid, currentTitle, currentImageUrl, isCurrentLive, isDvr);
            setCurrentVideo(video, currentPos);

            // If it matches the requested video we will use it.
            VideoInfo requestedVideo = getRequestedVideo();
            // If the requested video has the new guid its copy, with richer data, becomes current
            // and no fetch is made; otherwise the partial video is completed by fetchVideoInfo.
            if (requestedVideo != null && guid.equals(requestedVideo.getGuid())) {
                VideoInfo req = requestedVideo.copy();
                setCurrentVideo(req, currentPos);
            } else {
                fetchVideoInfo(guid);
            }
            Logger.d(tag, "Updated with new video\n " + describeModel());
        }

        // Set position, it may have changed even if the player state didn't change
        setCurrentPosition(currentPos);
    }

    /**
     * @return true if there was a current video to stop
     */
    public boolean stopVideo(String reason) {
        // Returns false and sends nothing when there is no current video.
        VideoInfo currentVideo = getCurrentVideo();
        if (currentVideo != null) {
            Logger.d(tag, "Calling stop on " + currentVideo);
            Device connectedDevice = getConnectedDevice();
            if (connectedDevice != null) {
                DeviceController controller = connectedDevice.deviceData;
                if (controller!=null) {
                    controller.getChannel().stop(currentVideo, reason);
                }
            }
            VideoStatusMessage videoStatusMessage = new VideoStatusMessage();
            videoStatusMessage.setGUID(currentVideo.getGuid());
            videoStatusMessage.setVideoStatus("INTERRUPTED");
            // INTERRUPTED is emitted even when no device or controller received the stop command,
            // and the current slot is cleared afterwards.
            emit(videoStatusMessage);
            clearCurrentVideo();
            return true;
        }
        return false;
    }

    /**
     * Does nothing without a current video and a connected device that has a controller.
     */
    public void setActiveTracks(List<VideoTrackInfo> tracks, int selectedSubId) {
        VideoInfo currentVideo = getCurrentVideo();
        if (currentVideo != null) {
            Device connectedDevice = getConnectedDevice();
            if ((connectedDevice != null) && (connectedDevice.deviceData != null)) {
                Logger.d(tag, "Calling setActiveTracks on " + currentVideo);
                connectedDevice.deviceData.setTracks(currentVideo, tracks, selectedSubId);
            }
        }
    }

    /**
     * Updates the model's requested video
     *
     */
    private void storeRequestedVideo(VideoInfo vid) {
        // Stores the given object itself, not a copy, and keeps the requested position and
        // auto-play flag.
        synchronized (this) {
            requestedVideo = vid;
        }
    }

    /**
     * Updates the model's current video
     *
     */
    public void setCurrentVideo(VideoInfo vid, long pos) {
        // vid must not be null because copy() is called on it; storing a copy keeps later changes
        // to the caller's object out of the model.
        synchronized (this) {
            currentVideo = vid.copy();
            // a position of -1 keeps the stored position
            if (pos != -1) {
                currentPosition = pos;
            }
        }
    }

    /**
     * Updates the model's connected device
     *
     */
    public void setConnectedDevice(Device device) {
        synchronized (this) {
            connectedDevice = device;
        }
    }

    /**
     * Not synchronized; the starter is read later from the stream-info callback, so a replacement
     * affects only transactions started after that read.
     */
    public void setPlaybackStarter(StartVideoTransaction playbackStarter) {
        this.playbackStarter = playbackStarter;
    }

    /**
     * The helper combines the message with the previous status; a null result keeps the previous
     * status.
     */
    private void updateVideoStatus(VideoStatusMessage videoStatusMsg) {
        VideoStatus videoStatus = VideoStatusHelper.toVideoStatus(videoStatusMsg, currentVideoStatus);
        if (videoStatus != null) {
            currentVideoStatus = videoStatus;
        }
    }

    /**
     * Passes true, which is logged as FROM UI; the start made on device connection passes false,
     * logged as FROM MODEL.
     */
    public void startRequestedVideo(ICommandCallback<Boolean> callback) {
        startVideo(callback, true);
    }

    /**
     * Starts the requested video on the connected device
     *
     */
    private void startVideo(final ICommandCallback<Boolean> callback, boolean playStreamOnDevice) {

        // Every failure path reports to the callback when it is non-null, so callers always get
        // exactly one result.
        final Device device = getConnectedDevice();

        if (device != null) {

            // The device's type decides which screen type the stream info is fetched for.
            final ScreenType screenType = device.getType().toScreenType();

            final VideoInfo requestedVideo = getRequestedVideo();
            final VideoInfo currentVideo = getCurrentVideo();

            // Starts only when there is a requested video and it is not already current, comparing
            // guids without regard to case.
            if (requestedVideo != null && (currentVideo == null || !currentVideo.getGuid().equalsIgnoreCase(requestedVideo.getGuid()))) {

                final String logTitleRequestedVideo = requestedVideo.getTitle();
                final String logTitleCurrentVideo = (currentVideo != null) ? currentVideo.getTitle() : "N/A";
                final String msgLocation = (playStreamOnDevice) ? "FROM UI" : "FROM MODEL";

                Logger.v(tag, "Transaction [*]: " + msgLocation + " - " + "fetching stream info "
                        + "\n\tRequestedVideo = " + logTitleRequestedVideo
                        + "\n\tCurrentVideo = " + logTitleCurrentVideo);

                requestedVideo.fetchStreamInfo(screenType, new ICommandCallback<VideoStreamInfo>() {

                    @Override
                    public void onSuccess(VideoStreamInfo streamInfo) {
                        // Once stream info has arrived the transaction is started, and the
                        // playStreamOnDevice flag is passed through to it.
                        playbackStarter.startTransaction(new ICommandCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                // Reads the current slot when the transaction completes; if it is
                                // empty no STARTED message is emitted, but the callback still gets
                                // success.
                                VideoInfo currVideo = getCurrentVideo();
                                if (currVideo != null) {
                                    VideoStatusMessage videoStatusMessage = new VideoStatusMessage();
                                    videoStatusMessage.setGUID(currVideo.getGuid());
                                    videoStatusMessage.setIsLive(currVideo.isLive());
                                    videoStatusMessage.setIsDVRSupported(currVideo.isDvrSupported());
                                    videoStatusMessage.setVideoStatus("STARTED");
                                    emit(videoStatusMessage);
                                }
                                if (callback != null) {
                                    callback.onSuccess(result);
                                }
                            }

                            @Override
                            public void onFailure(BelsarioError error) {
                                if (callback != null) {
                                    callback.onFailure(error);
                                }
                            }
                        }, playStreamOnDevice);
                    }

                    @Override
                    public void onFailure(BelsarioError error) {
                        Log.w("VZBSDK", "WARNING - Could not fetch streaminfo for " + "%@. " + "Will try to play on phone by default." + requestedVideo);
                        Logger.w("VZBSDK", "WARNING - Could not fetch streaminfo for " + "%@. " + "Will try to play on phone by default." + requestedVideo);

                        // No transaction is started when stream info cannot be fetched; the error
                        // goes straight to the callback.
                        if (callback != null) {
                            callback.onFailure(error);
                        }
                    }
                });
            } else {
                // Reached when nothing is requested or the requested video is already current; the
                // callback gets an error built from an empty message.
                Logger.e(tag, "start: Error - Requesting video\n" + requestedVideo + "\nCurrentVideo " + currentVideo + "\n");
                if (callback != null) {
                    callback.onFailure(BelsarioError.newError(""));
                }
            }
        } else {
            Logger.e(tag, "start: Error - connectedDevice is null");
            if (callback != null) {
                callback.onFailure(BelsarioError.newError(""));
            }
        }
    }

    /**
     * Writes the flag outside the lock, unlike the other setters of the requested slot.
     */
    public void setRequestedAutoPlay(boolean autoPlay) {
        requestedAutoPlay = autoPlay;
    }

    /**
     * Creates the shared instance on its first call and returns that same instance afterwards.
     */
    public static VideoSessionManager getInstance() {
        if (instance == null) {
            instance = new VideoSessionManager();
        }
        return instance;
    }

    private void broadcastCurrentVideoUpdate() {

        // The intent carries no extras; receivers are expected to read the updated model from the
        // manager.
        Intent intent = new Intent("tv.belsario.action.CURRENT_VIDEO_INFO_UPDATED");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(BelsarioContext.getInstance().getContext()).sendBroadcast(intent);
    }

    /**
     * These synchronized getters share the monitor used by the synchronized blocks elsewhere in
     * the class.
     */
    public synchronized VideoInfo getCurrentVideo() {
        return currentVideo;
    }

    public synchronized long getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Returns the status without locking, matching the unlocked writes in updateVideoStatus and
     * clearVideoStatus.
     */
    public VideoStatus getVideoStatus() {
        return currentVideoStatus;
    }

    public synchronized VideoInfo getCastIconVideo() {
        return castIconVideo;
    }

    public synchronized VideoInfo getRequestedVideo() {
        return requestedVideo;
    }

    public synchronized long getRequestedPosition() {
        return requestedPosition;
    }

    public void onConnectedDeviceChanged() {

        // Retrieve the cached state
        DeviceConnectionManager.ConnectionState state = InstanceHolder.getInstance().getState();
        Device newDevice = InstanceHolder.getInstance().getScreenDevice();

        // Only the DISCONNECTED and SCREEN_CONNECTED states are acted on; any other state leaves
        // the model unchanged.
        if (state == DeviceConnectionManager.ConnectionState.DISCONNECTED || state == DeviceConnectionManager.ConnectionState.SCREEN_CONNECTED) {

            Logger.d(tag, "onConnectedDeviceStateChange");

            // Compare the cached device with the current screen device
            Device currentDevice = getConnectedDevice();
            // Nothing happens when the held device equals the new screen device, so repeated
            // notifications for the same device are ignored.
            if ((currentDevice == null || !currentDevice.equals(newDevice))) {

                if (newDevice == null) {
                    // disconnected
                    disconnectDevice();
                } else {

                    // The old device is dropped first, which removes this receiver from its
                    // channel and emits STOPPED_ON_DISCONNECT for its video.
                    if (currentDevice != null) {
                        disconnectDevice();
                    }

                    // connected to new device
                    setConnectedDevice(newDevice);

                    // The new device is expected to have a controller, since its channel is used
                    // without a null check.
                    final Device connectedDevice = getConnectedDevice();

                    // Subscribe to future updates on device
                    connectedDevice.deviceData.getChannel().addReceiver(this);

                    if (connectedDevice.deviceData.isPlaying()) {
                        Logger.d(tag, "[" + connectedDevice.friendlyName + "] VIP on device");

                        // Bootstrap our model from the device's player state, after we are listening to events.
                        MediaChannel mediaChannel = (MediaChannel)(connectedDevice.deviceData.getChannel());
                        SyncPlayerState playerState = mediaChannel.getState();

                        updateWithVideo(playerState.guid, playerState.title, playerState.imageUrl, playerState.live, playerState.videoPosition ,playerState.dvrSupported);

                    } else {
                        Logger.d(tag, "[" + connectedDevice.friendlyName + "] NO VIP on device");
                    }

                    VideoInfo requestedVideo = getRequestedVideo();
                    VideoInfo currentVideo = getCurrentVideo();

                    // Example: with requested guid X and the device already playing X,
                    // updateWithVideo has made a copy of the requested video current, so nothing
                    // is started; if the device plays Y, the requested video is started with
                    // playStreamOnDevice false.
                    if (requestedVideo != null && (currentVideo == null || !currentVideo.getGuid().equals(requestedVideo.getGuid()))) {
                        // Start the requested video from the model.
                        String logTitle = requestedVideo.getTitle();
                        String seekTime = String.valueOf(getRequestedPosition());
                        String deviceName = newDevice.friendlyName;
                        Logger.v(tag, "Starting video from model: [\"" + logTitle + "\" " + seekTime + " on " + deviceName);

                        startVideo(new ICommandCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean result) {
                                Logger.v(tag, "Start video from model success");
                            }

                            @Override
                            public void onFailure(BelsarioError error) {
                                Logger.e(tag, "Start video from model failure");
                            }
                        }, false);
                    }
                }
            }
        }
    }

    /**
     * Does nothing when no device is held.
     */
    public void disconnectDevice() {

        Device connectedDevice = getConnectedDevice();

        if (connectedDevice != null) {

            if (connectedDevice.deviceData!=null) {
                // Unsubscribing first means later messages from this channel no longer reach
                // onReceive.
                connectedDevice.deviceData.getChannel().removeReceiver(this);
            }

            // Notify that the current video stopped on disconnect
            VideoInfo currentVideo = getCurrentVideo();
            if (currentVideo != null) {
                VideoStatusMessage videoStatusMessage = new VideoStatusMessage();
                videoStatusMessage.setGUID(currentVideo.getGuid());
                videoStatusMessage.setVideoStatus("STOPPED_ON_DISCONNECT");
                // Emitted to this manager's receivers before the current slot is cleared.
                emit(videoStatusMessage);
            }

            // The end. we've gone offline.
            clearCurrentVideo();

            // Clear cached instance.
            setConnectedDevice(null);
        }
    }

    /**
     * Messages that are not VideoStatusMessage instances are only logged.
     */
    @Override
    public void onReceive(SyncMessage syncMessage) {
        Logger.v(tag, "Sync message update: " + syncMessage.toString());

        if (syncMessage instanceof VideoStatusMessage) {
            VideoStatusMessage videoStatusMsg = (VideoStatusMessage)syncMessage;

            // A terminal status ends the current video only when its guid matches; terminal
            // messages for other guids are ignored.
            if ("FINISHED".equals(videoStatusMsg.getVideoStatus()) ||
                    "INTERRUPTED".equals(videoStatusMsg.getVideoStatus()) ||
                    "INTERRUPTED".equals(videoStatusMsg.getAdStatus()) ||
                    "STOPPED_ON_DISCONNECT".equals(videoStatusMsg.getVideoStatus()) ||
                    "FAILED".equals(videoStatusMsg.getVideoStatus())) {

                VideoInfo currentVideo = getCurrentVideo();
                if (currentVideo != null && videoStatusMsg.getGUID().equals(currentVideo.getGuid())) {
                    Logger.d(tag, "Current video finished/interrupted/failed");
                    // Receivers get the message while the current video is still set; it is
                    // cleared right after.
                    emit(videoStatusMsg);
                    clearCurrentVideo();
                }

            } else if (syncMessage instanceof HelloMessage && !((HelloMessage)syncMessage).isVideoInProgress()) {
                // no video in progress, nothing to update
            } else {
                // The model is updated before the status and the re-emit, so receivers that query
                // the manager see the new video and position.
                updateWithVideo(videoStatusMsg.getGUID(), videoStatusMsg.getTitle(), videoStatusMsg.getImageURL(), videoStatusMsg.isLive(), videoStatusMsg.getVideoPosition(), videoStatusMsg.isDVRSupported());
                updateVideoStatus(videoStatusMsg);
                emit(videoStatusMsg);
            }
        }
    }

    /**
     * Does nothing without a current video and a connected device that has a controller.
     */
    public void pause() {
        VideoInfo currentVideo = getCurrentVideo();
        if (currentVideo != null) {
            Device connectedDevice = getConnectedDevice();
            if ((connectedDevice != null) && (connectedDevice.deviceData != null)) {
                Logger.d(tag, "Calling pause on " + currentVideo);
                connectedDevice.deviceData.onPlaybackPaused(currentVideo);
            }
        }
    }

    /**
     * Does nothing without a current video and a connected device that has a controller.
     */
    public void play() {
        VideoInfo currentVideo = getCurrentVideo();
        if (currentVideo != null) {
            Device connectedDevice = getConnectedDevice();
            if ((connectedDevice != null) && (connectedDevice.deviceData != null)) {
                Logger.d(tag, "Calling play on " + currentVideo);
                connectedDevice.deviceData.onPlaybackStarted(currentVideo);
            }
        }
    }

    public void saveCurrentToRequestedVideo() {
        synchronized (this) {
            // currentVideo must not be null here, as copy() is called on it inside the lock.
            this.requestedVideo = currentVideo.copy();
            this.requestedPosition = currentPosition;
            this.requestedAutoPlay = false;
        }
        Logger.d(tag, "After saveCurrentToRequestedVideo\n" + describeModel());
    }

    public boolean isRequestedAutoPlay() {
        return requestedAutoPlay;
    }

    public boolean stopImplicitly() {
        // Same as stopVideo, with the reason stop_implicit.
        return stopVideo("stop_implicit");
    }

    public void switchCastIconVideoToRequestedVideo() {
        synchronized (this) {

            // castIconVideo must not be null; unlike the other ways of replacing the requested
            // video, this leaves the auto-play flag unchanged.
            this.requestedVideo = castIconVideo.copy();
            this.requestedPosition = castIconPosition;
            this.castIconVideo = null;
            this.castIconPosition = 0;
        }
        Logger.d(tag, "After switchCastIconVideoToRequestedVideo\n" + describeModel());
    }

    // make the requested video the current video
    public void switchRequestedToCurrentVideo() {

        synchronized (this) {
            // requestedVideo must not be null; the requested slot is emptied and its position
            // moves to the current slot in one locked step.
            this.currentVideo = this.requestedVideo.copy();
            this.currentPosition = this.requestedPosition;
            this.requestedVideo = null;
            this.requestedPosition = 0;
            this.requestedAutoPlay = false;
        }
        Logger.d(tag, "After switchRequestedToCurrentVideo\n" + describeModel());
    }
}
