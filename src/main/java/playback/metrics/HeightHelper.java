/*
 * Static helper that sets the height on a TrackChangeEvent builder.
 */
package playback.metrics;

import android.media.metrics.TrackChangeEvent;

public final class HeightHelper {

    public static void applyHeight(TrackChangeEvent.Builder builder, int height) {
        builder.setHeight(height);
    }
}
