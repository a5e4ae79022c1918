/*
 * Static helper that stamps a fixed player version string onto a PlaybackMetrics builder.
 */
package playback.metrics;

import android.media.metrics.PlaybackMetrics;

public final class PlayerVersionHelper {

    public static PlaybackMetrics.Builder applyPlayerVersion(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.1");
    }
}
