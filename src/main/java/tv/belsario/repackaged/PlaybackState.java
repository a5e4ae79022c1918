package tv.belsario.repackaged;

/**
 * Holds the playback state of the video
 */
public enum PlaybackState {
    SELECTED,
    LOADING,
    PLAYING,
    PAUSED_BY_UNKNOWN,
    PAUSED_BY_AD,
    PAUSED_BY_USER,
    BUFFERING,
    FAILED,
    INTERRUPTED,
    FINISHED,
    UNKNOWN
}
