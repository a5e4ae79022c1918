package tv.belsario.repackaged;

/**
 * Playback events of a video, passed on to the device that plays it while the listener is
 * active.
 */
public interface PlaybackListener {

    boolean isActive();

    void onPlaybackStarted(VideoInfo videoInfo);

    void onPlaybackProgress(VideoInfo videoInfo, long position);

    void onPlaybackError(VideoInfo videoInfo, String error);

    void onPlaybackStopped(VideoInfo videoInfo);

    void onPlaybackPaused(VideoInfo videoInfo);

    void onSeeked(VideoInfo videoInfo, long position);
}
