/*
 * Static helpers that stamp a fixed player name onto a PlaybackMetrics builder, returned for
 * chaining, and test whether a session id equals the platform's LOG_SESSION_ID_NONE.
 */
package playback.metrics;

import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsNameHelper {

    public static PlaybackMetrics.Builder applyPlayerName(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("AndroidXMedia3");
    }

    public static boolean isNoneSessionId(LogSessionId logSessionId) {
        return logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }
}
