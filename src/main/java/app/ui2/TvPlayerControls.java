package app.ui2;

/**
 * The playback commands of a TV clip's player, kept by its StateHolder while the player is shown.
 */
public interface TvPlayerControls {
    void playAction();

    void pauseAction();

    void seekCompleteAction(boolean completed);
}
