/*
 * Static helper that sets the width on a TrackChangeEvent builder.
 */
package playback.metrics;

import android.media.metrics.TrackChangeEvent;

public final class WidthHelper {

    public static void applyWidth(TrackChangeEvent.Builder builder, int width) {
        builder.setWidth(width);
    }
}
