/*
 * Receives playback position in seconds together with whether playback is running.
 */
package tv.belsario.repackaged;

public interface PlaybackProgressListener
{
    void onProgress(float progressInSeconds, boolean isPlaying);
}
