/*
 * Static helper that sets the sample MIME type on a TrackChangeEvent builder.
 */
package playback.metrics;

import android.media.metrics.TrackChangeEvent;

public final class SampleMimeTypeHelper {

    public static void applySampleMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setSampleMimeType(mimeType);
    }
}
