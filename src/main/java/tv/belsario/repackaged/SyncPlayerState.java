/*
 * Rebuilds the player state in public fields from each sync message it receives. A hello or video
 * status message first clears every field except messageReceived, then refills them, so nothing
 * survives from the previous message. A hello sets the sender and videoInProgress, and fills live,
 * info and status only when a video is in progress; a status message fills live, info, status and
 * ad fields. Other message types are only logged.
 */
package tv.belsario.repackaged;

import java.util.Arrays;

import tv.belsario.api.session.VideoTrackStatus;
import tv.belsario.sync.channel.base.SyncMessageEmitter;
import tv.belsario.sync.message.HelloMessage;
import tv.belsario.sync.message.ISyncAdStatus;
import tv.belsario.sync.message.ISyncVideoHello;
import tv.belsario.sync.message.ISyncVideoInfo;
import tv.belsario.sync.message.ISyncVideoStatus;
import tv.belsario.sync.message.SyncMessage;
import tv.belsario.sync.message.VideoStatusMessage;
import tv.belsario.utils.Logger;

/**
 * SyncPlayerState maps sync messages to a representation of the current state of the player.
 */
public class SyncPlayerState implements SyncMessageEmitter.SyncMessageReceiver {

    private static final String TAG = "SyncMessageState";

    // Set when a message is received and from the sender's hello.
    public boolean messageReceived;
    public String senderId;
    public String senderType;

    // The following are set from the video info ...
    public boolean videoInProgress;
    public String title;
    public String imageUrl;
    public String videoDescription;
    public boolean live;
    public boolean dvrSupported;

    // ... and updated when video status updates are received.
    public String guid;
    public String sessionId;
    public String videoStatus;
    public long videoDuration;
    public long videoPosition;
    public long volumeLevel;

    public boolean mayPlayPause;
    public boolean maySeekForward;
    public boolean maySeekBackward;
    public boolean mayAdjustVolume;
    public boolean mayShowCaptions;
    public VideoTrackStatus captionsTrackStatus;
    public VideoTrackStatus audioTrackStatus;

    public boolean hasAd;
    public String adId;
    public String adStatus;
    public long adDuration;
    public long adPosition;
    public long adQuartile;

    public SyncPlayerState() {
        // The constructor runs reset, so a new object starts with the same defaults as after a
        // reset.
        reset();
    }

    public void reset() {
        messageReceived = false;
        resetState();
    }

    public void resetState() {
        senderType = null;
        senderId = null;
        videoInProgress = false;
        live = false;
        dvrSupported = false;
        guid = null;
        imageUrl = null;
        title = null;
        videoDescription = null;
        sessionId = null;
        // Defaults: "UNKNOWN" statuses, "?" ad id, and -1 for durations, positions and quartile.
        // Fresh track status objects are created on each reset.
        videoStatus = "UNKNOWN";
        videoDuration = -1;
        videoPosition = -1;
        volumeLevel = 0;
        captionsTrackStatus = new VideoTrackStatus();
        audioTrackStatus = new VideoTrackStatus();
        mayPlayPause = false;
        maySeekForward = false;
        maySeekBackward = false;
        mayShowCaptions = false;
        mayAdjustVolume = false;
        hasAd = false;
        adId = "?";
        adStatus = "UNKNOWN";
        adDuration = -1;
        adPosition = -1;
        adQuartile = -1;
    }

    @Override
    public String toString() {
        String msg = "";
        msg += "\n===========================\n";
        msg += "Sync Player State\n";
        msg += "----------------------------\n";
        msg += "VIP : " + videoInProgress + "\n";
        // Only videoInProgress and the two track statuses are printed.
        msg += String.format("captions track status : %s\n", this.captionsTrackStatus);
        msg += String.format("audio track status : %s\n", this.audioTrackStatus);
        msg += "\n===========================\n";
        return msg;
    }

    @Override
    public void onReceive(SyncMessage message) {
        this.messageReceived = true;

        if (message instanceof HelloMessage) {
            // Because of this reset, a hello that reports no video in progress leaves everything
            // but the sender fields and videoInProgress at their defaults.
            resetState();
            HelloMessage helloMessage = (HelloMessage) message;
            updateFromHello(helloMessage);
            if (this.videoInProgress) {
                updateLiveFlag(helloMessage);
                updateVideoInfo(helloMessage);
                updateVideoStatus(helloMessage);
            }
        } else if (message instanceof VideoStatusMessage) {
            // The sender fields are set only by a hello, so after a status message senderId and
            // senderType are null.
            resetState();
            VideoStatusMessage videoStatusMessage = (VideoStatusMessage) message;
            updateLiveFlag(videoStatusMessage);
            updateVideoInfo(videoStatusMessage);
            updateVideoStatus(videoStatusMessage);
            updateAdStatus(videoStatusMessage);
        } else {
            Logger.w(TAG, "Unhandled sync message: " + message.toString());
        }

        // The whole state is logged after every message, including unhandled ones.
        Logger.v(TAG, this.toString());
    }

    private void updateFromHello(ISyncVideoHello syncVideoHello) {
        this.senderType = syncVideoHello.getSenderType();
        this.senderId = syncVideoHello.getSenderID();
        this.videoInProgress = syncVideoHello.isVideoInProgress();
    }

    private void updateLiveFlag(ISyncVideoInfo syncVideoInfo) {
        this.live = syncVideoInfo.isLive();
    }

    private void updateVideoInfo(ISyncVideoInfo syncVideoInfo) {
        this.title = syncVideoInfo.getTitle();
        this.imageUrl = syncVideoInfo.getImageURL();
        this.videoDescription = syncVideoInfo.getVideoDescription();
        this.dvrSupported = syncVideoInfo.isDVRSupported();
    }

    private void updateVideoStatus(ISyncVideoStatus syncVideoStatus) {
        // False only for the four listed end states; any other value, including null, counts as in
        // progress. Example: "FINISHED" gives false. This overwrites the value a hello set.
        this.videoInProgress =
                !Arrays.asList(new String[] {
                                "FAILED",
                                "INTERRUPTED",
                                "STOPPED_ON_DISCONNECT",
                                "FINISHED"})
                        .contains(syncVideoStatus.getVideoStatus());
        this.guid = syncVideoStatus.getGUID();
        this.videoStatus = syncVideoStatus.getVideoStatus();
        // Negative values clamp to 0, and the position is capped by the already-clamped duration.
        // Example: duration 100 and position 120 give 100; duration -5 and position 10 give 0 and
        // 0.
        this.videoDuration = syncVideoStatus.getVideoDuration() < 0 ? 0 : syncVideoStatus.getVideoDuration();
        if (syncVideoStatus.getVideoPosition() < 0) {
            this.videoPosition = 0;
        } else if (syncVideoStatus.getVideoPosition() > this.videoDuration) {
            this.videoPosition = this.videoDuration;
        } else {
            this.videoPosition = syncVideoStatus.getVideoPosition();
        }
        // Clamped to 0..100: 150 becomes 100 and -1 becomes 0.
        this.volumeLevel = (syncVideoStatus.getVolumeLevel() < 0) ? 0 : (syncVideoStatus.getVolumeLevel() > 100) ? 100 : syncVideoStatus.getVolumeLevel();

        this.captionsTrackStatus = VideoTrackStatusConverter.toVideoTrackStatus(syncVideoStatus.getClosedCaptions());

        this.audioTrackStatus =SyncAudioTrackStatusHelper.toVideoTrackStatus(syncVideoStatus.getAudioTracks());

        this.mayPlayPause = syncVideoStatus.mayPlayPause();
        this.maySeekForward = syncVideoStatus.maySeekForward();
        this.maySeekBackward = syncVideoStatus.maySeekBackward();
        this.mayShowCaptions = syncVideoStatus.mayShowCaptions();
        this.mayAdjustVolume = syncVideoStatus.mayAdjustVolume();
    }

    private void updateAdStatus(ISyncAdStatus syncAdStatus) {
        this.hasAd = syncAdStatus.hasAd();
        // Ad details are copied only while an ad is present; otherwise they fall back to the same
        // defaults resetState uses.
        if (this.hasAd) {
            this.adId = syncAdStatus.getAdID();
            this.adStatus = syncAdStatus.getAdStatus();
            this.adDuration = syncAdStatus.getAdDuration();
            this.adPosition = syncAdStatus.getAdPosition();
            this.adQuartile = syncAdStatus.getAdQuartile();
        } else {
            this.adId = "?";
            this.adStatus = "UNKNOWN";
            this.adDuration = -1;
            this.adPosition = -1;
            this.adQuartile = -1;
        }
    }

    private void setVideoStatus(String updatedVideoStatus) {
        // Assigns when the argument is the same reference or its text differs. With equal text in
        // a different String object, the old object is kept, so the text ends equal either way.
        if (this.videoStatus == updatedVideoStatus) {
            this.videoStatus = updatedVideoStatus;
        } else if (!updatedVideoStatus.toString().equals(this.videoStatus.toString())) {
            this.videoStatus = updatedVideoStatus;
        }
    }

}
