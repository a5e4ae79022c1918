package app.ui.components;

/**
 * Control surface for playback: start, query state, pause, and release.
 */
public interface PlaybackControls {
    void start();
    boolean isPlaying();
    void pause();
    void release();
}
