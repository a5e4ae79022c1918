package app.ui.tiles

import asyncimage.AsyncImageContent
import asyncimage.AsyncImageScope
import asyncimage.ImagePainter
import androidx.compose.runtime.internal.ComposableLambda
import runtime.ComposeTracing
import androidx.compose.runtime.Composer

object SquareTileComposables {
    val lambda1: ComposableLambda = ComposableLambda(
        522599186,
        { p0: AsyncImageScope, p1: ImagePainter.State.Success, p2: Composer, p3: Int ->
            val composer = p2
            var i = p3
            // When the caller gave no change bits for p0, ask the composer: 4 marks it changed, 2
            // marks it unchanged.
            if ((p3 and 0xE) == 0) {
                i = i or if (composer.J(p0)) 4 else 2
            }
            // Skip only when p0 is known unchanged and the composer allows skipping; otherwise
            // render and trace.
            if ((i and 0x28B) == 130 && composer.i()) {
                composer.D()
            } else {
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventStart(
                        522599186, i, -1,
                        "com.torsano.ui.compose.components.tiles.ComposableSingletons\$SquareTileKt.lambda-1.<anonymous> (SquareTile.kt:194)"
                    )
                }
                // Only p0's change bits (mask 0xE) go to render; every other argument is left null
                // or default.
                AsyncImageContent.render(p0, null, null, null, null, null, 0.0f, null, false, composer, i and 0xE)
                if (ComposeTracing.isTraceInProgress()) {
                    ComposeTracing.traceEventEnd()
                }
            }
        },
        false
    )
}
