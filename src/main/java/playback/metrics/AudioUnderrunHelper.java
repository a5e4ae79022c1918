/*
 * Static helper that writes an audio underrun count into a platform PlaybackMetrics builder.
 */
package playback.metrics;

import android.media.metrics.PlaybackMetrics;

public final class AudioUnderrunHelper {

    public static void applyAudioUnderrunCount(
            PlaybackMetrics.Builder builder, int audioUnderrunCount) {
        builder.setAudioUnderrunCount(audioUnderrunCount);
    }
}
