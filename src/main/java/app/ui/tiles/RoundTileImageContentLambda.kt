package app.ui.tiles

import asyncimage.AsyncImageScope
import asyncimage.ImagePainter
import graphics.Brush
import runtime.ComposeTracing
import androidx.compose.runtime.Composer

class RoundTileImageContentLambda(
        val size: Float,
        val brush: Brush
    ) : Function4<AsyncImageScope, ImagePainter.State.Failure, Composer, Int, Unit> {

    override fun invoke(p1: AsyncImageScope, p2: ImagePainter.State.Failure, p3: Composer, p4: Int) {
        val composer = p3
        // Skips only when the low bit shows no forced change and the composer allows skipping.
        if ((p4 and 0x281) == 128 && composer.i()) {
            composer.D()
        } else {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(
                    -998238977, p4, -1,
                    "com.torsano.ui.compose.components.tiles.StorytellerRoundTile.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RoundTile.kt:236)"
                )
            }
            // A failed image load shows the same placeholder as the loading state, with a fixed
            // changed mask of 6.
            RoundTileKt.roundPlaceholderTile(size, brush, composer, 6)
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd()
            }
        }
    }
}
