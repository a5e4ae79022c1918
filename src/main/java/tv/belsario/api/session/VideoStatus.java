package tv.belsario.api.session;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Locale;

/*
 * Model object that provides information about the current video status.
 * It can be retrieved with a call to {@link VideoClient#getVideoStatus()}.
 */
public class VideoStatus {

    /**
     * Source retention only: the annotation marks int values as player states for tools and is
     * gone at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayerStateDef{}

    /**
     * Device receiver is in an IDLE state
     */
    public static final int PLAYER_STATE_IDLE = 0;
    /**
     * Player is in a STARTED state
     */
    public static final int PLAYER_STATE_STARTED = 1;
    /**
     * Media is playing
     */
    public static final int PLAYER_STATE_PLAYING = 2;
    /**
     * Media playback is Paused
     */
    public static final int PLAYER_STATE_PAUSED = 3;
    /**
     * Device is buffering media
     */
    public static final int PLAYER_STATE_BUFFERING = 4;
    /**
     * Device is loading media
     */
    public static final int PLAYER_STATE_LOADING = 5;
    /**
     * Error occurred on device (e.g. playback failed to complete)
     */
    public static final int PLAYER_STATE_ERROR = 6;
    /**
     * Belsario SDK specific state - media playback is stopped
     */
    public static final int PLAYER_STATE_STOPPED = 7;
    /**
     * Media playback has completed
     */
    public static final int PLAYER_STATE_ENDED = 8;

    /**
     * Belsario SDK specific state - media playback is stopped on disconnect.
     */
    public static final int PLAYER_STATE_STOPPED_ON_DISCONNECT = 9;

    private String guid;
    private String title;
    private String subTitle;
    private String imageUrl;
    private long streamPosition;
    private long streamDuration;
    private long adPosition;
    private long adDuration;
    private boolean streamLive;
    private boolean dvrSupported;
    private Ad ad;
    private int playerState;
    private boolean adPlaying;
    private ArrayList<VideoTrackStatus> videoTracksStatus;

    // Default constructor
    public VideoStatus() {
        // Text fields start empty rather than null, so a fresh status reads as nothing playing.
        guid = "";
        title = "";
        subTitle = "";
        imageUrl = "";
        streamPosition = 0;
        streamDuration = 0;
        adPosition = 0;
        adDuration = 0;
        streamLive = false;
        dvrSupported = false;
        playerState = PLAYER_STATE_IDLE;
        adPlaying = false;
        ad = null;
        // A fresh list, so getVideoTrackStatus never meets null on a default status.
        videoTracksStatus = new ArrayList<>();
    }

    /**
     * The list and ad are stored as passed; either may be null and the list is shared with the
     * caller.
     */
    public VideoStatus(
            String guid,
            String title,
            String subTitle,
            String imageUrl,
            long streamPosition,
            long streamDuration,
            long adPosition,
            long adDuration,
            boolean streamLive,
            boolean dvrSupported,
            int playerState,
            boolean adPlaying,
            ArrayList<VideoTrackStatus> videoTracksStatus,
            Ad ad) {
        this.guid = guid;
        this.title = title;
        this.subTitle = subTitle;
        this.imageUrl = imageUrl;
        this.streamPosition = streamPosition;
        this.streamDuration = streamDuration;
        this.adPosition = adPosition;
        this.adDuration = adDuration;
        this.streamLive = streamLive;
        this.dvrSupported = dvrSupported;
        this.playerState = playerState;
        this.adPlaying = adPlaying;
        this.ad = ad;
        this.videoTracksStatus = videoTracksStatus;
    }

    /**
     * Returns the {@link Ad} object that describes the ad break that is currently playing. If no ad
     * is currently playing, then this object returns {@code null}.
     */
    public Ad getAd() {
        return ad;
    }

    /**
     * The total duration of the currently playing ad.
     */
    public long getAdDuration() {
        return adDuration;
    }

    /**
     * The current playback position of the currently playing ad.
     */
    public long getAdPosition() {
        return adPosition;
    }

    public String getGuid() {
        return guid;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * The current {@link VideoStatus.PlayerStateDef player state} of the device receiver media player.
     * <p>
     * Choose from:
     * <ul>
     *     <li>{@link #PLAYER_STATE_IDLE}</li>
     *     <li>{@link #PLAYER_STATE_STARTED}</li>
     *     <li>{@link #PLAYER_STATE_PLAYING}</li>
     *     <li>{@link #PLAYER_STATE_PAUSED}</li>
     *     <li>{@link #PLAYER_STATE_BUFFERING}</li>
     *     <li>{@link #PLAYER_STATE_LOADING}</li>
     *     <li>{@link #PLAYER_STATE_ERROR}</li>
     *     <li>{@link #PLAYER_STATE_STOPPED}</li>
     *     <li>{@link #PLAYER_STATE_ENDED}</li>
     *     <li>{@link #PLAYER_STATE_STOPPED_ON_DISCONNECT}</li>
     * </ul>
     */
    @PlayerStateDef
    public int getPlayerState() {
        return playerState;
    }

    public String getPlayerStateString() {
        // Any value outside the known constants, as well as 0, is reported as "Idle".
        String playerStateStr = "Idle";
        switch (playerState) {
            case PLAYER_STATE_STARTED:
                playerStateStr = "Started";
                break;
            case PLAYER_STATE_PLAYING:
                playerStateStr = "Playing";
                break;
            case PLAYER_STATE_PAUSED:
                playerStateStr = "Paused";
                break;
            case PLAYER_STATE_BUFFERING:
                playerStateStr = "Buffering";
                break;
            case PLAYER_STATE_LOADING:
                playerStateStr = "Loading";
                break;
            case PLAYER_STATE_ERROR:
                playerStateStr = "Error";
                break;
            case PLAYER_STATE_STOPPED:
                playerStateStr = "Stopped";
                break;
            case PLAYER_STATE_ENDED:
                playerStateStr = "Ended";
                break;
            case PLAYER_STATE_STOPPED_ON_DISCONNECT:
                playerStateStr = "Stopped_On_Disconnect";
                break;
        }
        return playerStateStr;
    }

    /**
     * The total duration of the content being played.
     */
    public long getStreamDuration() {
        return streamDuration;
    }

    /**
     * The current playback position from the start of the media.
     */
    public long getStreamPosition() {
        return streamPosition;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * The title of the currently playing video. If nothing is playing this
     * method will return an empty String.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns the first {@link VideoTrackStatus} whose available tracks are of type 1.
     *
     * @return null if there is no such track status
     */
    @Deprecated
    public VideoTrackStatus getVideoTrackStatus() {
        if (videoTracksStatus == null) {
            return null;
        }

        // Entries with a null or empty track list are skipped, and only the first track's type is
        // checked, e.g. [audio, text] with type 1 first matches.
        for (VideoTrackStatus s : videoTracksStatus) {
            if (s.getAvailableTracks() == null || s.getAvailableTracks().isEmpty()) {
                continue;
            }
            if (s.getAvailableTracks().get(0).getType() == 1) {
                return s;
            }
        }
        return null;
    }

    /**
     * Returns the stored list itself, so changes by the caller alter this status.
     */
    public ArrayList<VideoTrackStatus> getVideoTracksStatus() {
        return this.videoTracksStatus;
    }

    /**
     * Returns true while an advertisement is playing on the media player.
     */
    public boolean isAdPlaying() {
        return adPlaying;
    }

    /**
     * Returns true if during playback digital video recording (DVR) is supported.
     */
    public boolean isDVRSupported() {
        return dvrSupported;
    }

    /**
     * Returns true while the current video is being streamed live.
     */
    public boolean isStreamLive() {
        return streamLive;
    }

    @Override
    public String toString() {
        // Booleans and the player state are printed with %s; positions and durations are longs and
        // need %d.
        return String.format(Locale.US, "%-20s: %s\n%-20s: %d\n%-20s: %d\n%-20s: %d\n%-20s: %d\n%-20s: %s\n%-20s: %s\n%-20s: %s\n%-20s: %s\n%-20s: %s",
                "Guid", guid,
                "Stream position", streamPosition,
                "Stream duration", streamDuration,
                "Ad position", adPosition,
                "Ad duration", adDuration,
                "Is live stream", streamLive,
                "Is DVR supported", dvrSupported,
                "Player state", getPlayerStateString(),
                "Is ad playing", adPlaying,
                "Track status", videoTracksStatus
        );
    }
}
