/*
 * Static wrappers over two platform calls: one sets the DRM type on a PlaybackMetrics builder, and
 * the other queues a SurfaceControl transaction to apply with the next draw of the attached
 * surface control.
 */
package playback.metrics;

import android.media.metrics.PlaybackMetrics;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;

public final class PlaybackMetricsHelper {

    public static void applyDrmType(PlaybackMetrics.Builder builder, int drmType) {
        builder.setDrmType(drmType);
    }

    public static void applyTransactionOnDraw(
            AttachedSurfaceControl attachedSurfaceControl,
            SurfaceControl.Transaction transaction) {
        attachedSurfaceControl.applyTransactionOnDraw(transaction);
    }
}
