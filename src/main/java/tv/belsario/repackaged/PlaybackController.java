/*
 * Contract for a playback target that connects, disconnects, plays and stops asynchronously
 * through Boolean command callbacks, and reports its connected and playing state synchronously.
 */
package tv.belsario.repackaged;

import tv.belsario.utils.ICommandCallback;

public interface PlaybackController {
    boolean isConnected2();

    void connect3(ICommandCallback<Boolean> playbackControllerCallback);
    void disconnect3(ICommandCallback<Boolean> playbackControllerCallback);
    void play(ICommandCallback<Boolean> playbackControllerCallback);
    boolean isPlaying();
    void stop(ICommandCallback<Boolean> playbackControllerCallback);
}
