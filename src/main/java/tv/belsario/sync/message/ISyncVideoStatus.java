package tv.belsario.sync.message;

/**
 * Playback part of a video status report.
 */
public interface ISyncVideoStatus {

    SyncAudioTrackStatus getAudioTracks();

    int getCapabilities();

    SyncTextTrackStatus getClosedCaptions();

    String getGUID();

    long getVideoDuration();

    long getVideoPosition();

    String getVideoStatus();

    int getVolumeLevel();

    boolean isLive();

    boolean mayAdjustVolume();

    boolean mayPlayPause();

    boolean maySeekBackward();

    boolean maySeekForward();

    boolean mayShowCaptions();

    void setAudioTracks(SyncAudioTrackStatus audioTrackStatus);

    void setCapabilities(int capabilities);

    void setClosedCaptions(SyncTextTrackStatus textTrackStatus);

    void setGUID(String GUID);

    void setIsLive(boolean isLive);

    void setVideoDuration(long videoDuration);

    void setVideoPosition(long videoPosition);

    void setVideoStatus(String videoStatus);

    void setVolumeLevel(int volumeLevel);
}
