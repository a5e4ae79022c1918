package haze

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import B.t_2
import app.read.viewmodel.Y_2
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

class HazeDrawNode(
    val color: Long,
    val radius: Float,
    val area: Long,
    val state: Uv.f_2,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // Fills the whole area with color first, so every effect draws over it.
        DrawScope.z0(drawScope, color, 0L, 0L, 0.0f, 0, 126)

        val width = drawScope.size.width
        val height = drawScope.size.height

        // Clip to the drawn size
        val clipContext = drawScope.i1()
        // Size and canvas state are saved here and restored in the last finally, so a throw still
        // undoes the clip.
        val clipSize = clipContext.d()
        clipContext.a().q()
        try {
            clipContext.a.b(0.0f, 0.0f, width, height, 1)

            // Scale around the origin
            val scaleContext = drawScope.i1()
            val scaleSize = scaleContext.d()
            scaleContext.a().q()
            try {
                // Both axes scale by radius about pivot 0L.
                scaleContext.a.e(radius, radius, 0L)
                val positionInRoot = (Offset(area) - Offset(state.D)).packedValue

                // Translate only when Y_2.b accepts the position and it is nonzero; the finally
                // undoes it after all effects.
                if (Y_2.b(positionInRoot) && Offset(positionInRoot) != Offset.Zero) {
                    val positionX = Offset(positionInRoot).x
                    val positionY = Offset(positionInRoot).y
                    drawScope.i1().a.f(positionX, positionY)
                    try {
                        for (effect in state.P) {
                            effect.drawChild(drawScope, state)
                        }
                    } finally {
                        drawScope.i1().a.f(-positionX, -positionY)
                    }
                } else {
                    for (effect in state.P) {
                        effect.drawChild(drawScope, state)
                    }
                }
            } finally {
                scaleContext.a().l()
                scaleContext.h(scaleSize)
            }
        } finally {
            t_2.b(clipContext, clipSize)
        }
    }

    private fun Uv.c_2.drawChild(drawScope: DrawScope, state: Uv.f_2) {
        require(!e) {
            "Modifier.haze nodes can not draw Modifier.hazeChild nodes. " +
                "This should not happen if you are providing correct values for zIndex on Modifier.haze. " +
                "Alternatively you can use can `canDrawArea` to to filter out parent areas."
        }

        val effectInTargetArea = Rect(Offset(state.D), drawScope.size)

        // Read the bounds without observing snapshot state
        val bounds = Snapshot.withoutReadObservation { a() }

        // Effects whose bounds miss the target area draw nothing.
        if (bounds != null && effectInTargetArea.f(bounds)) {
            // Read the offset without observing snapshot state
            val effectOffset = Snapshot.withoutReadObservation {
                val offset = c()
                // An offset Y_2.c rejects becomes 0L, which then skips the translation below.
                if (Y_2.c(offset)) offset else 0L
            }

            if (Y_2.b(effectOffset) && Offset(effectOffset) != Offset.Zero) {
                val effectPositionX = Offset(effectOffset).x
                val effectPositionY = Offset(effectOffset).y

                drawScope.i1().a.f(effectPositionX, effectPositionY)
                try {
                    // Skip released or empty layers
                    val layer = b()?.takeUnless {
                        // u holds two ints in its high and low 32 bits: (100 shl 32) or 50 gives
                        // 100 and 50, and either being 0 or less skips the layer.
                        it.s || (it.u shr 32).toInt() <= 0 || (it.u and 0xffffffffL).toInt() <= 0
                    }
                    if (layer != null) {
                        drawScope.drawLayer(layer)
                    }
                } finally {
                    drawScope.i1().a.f(-effectPositionX, -effectPositionY)
                }
            } else {
                val layer = b()?.takeUnless {
                    it.s || (it.u shr 32).toInt() <= 0 || (it.u and 0xffffffffL).toInt() <= 0
                }
                if (layer != null) {
                    drawScope.drawLayer(layer)
                }
            }
        }
    }
}
