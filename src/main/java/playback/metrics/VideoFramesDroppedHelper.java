/*
 * Static helper that writes a dropped video frame count into a PlaybackMetrics builder.
 */
package playback.metrics;

import android.media.metrics.PlaybackMetrics;

public final class VideoFramesDroppedHelper {

    public static void applyVideoFramesDropped(
            PlaybackMetrics.Builder builder, int videoFramesDropped) {
        builder.setVideoFramesDropped(videoFramesDropped);
    }
}
