/*
 * Static helper that sets the container MIME type on a TrackChangeEvent builder.
 */
package playback.metrics;

import android.media.metrics.TrackChangeEvent;

public final class ContainerMimeTypeHelper {

    public static void applyContainerMimeType(TrackChangeEvent.Builder builder, String mimeType) {
        builder.setContainerMimeType(mimeType);
    }
}
