/*
 * Draws a haze effect as a draw lambda. It fills the effect with a solid color, then clips to the
 * drawn size and scales by radius. After that it offsets by the area position relative to the
 * effect node and draws the content layer of each HazeArea that overlaps the effect. Every canvas
 * save and translate is undone in a finally block, so the canvas state comes back even if drawing
 * throws. drawChild reads area bounds and positions without snapshot read observation.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package haze

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.drawLayer
import dev.chrisbanes.haze.HazeArea
import dev.chrisbanes.haze.HazeEffectNode
import androidx.compose.ui.geometry.isFinite
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp

class HazeDrawNode(
    val color: Long,
    val radius: Float,
    val area: Long,
    val state: HazeEffectNode,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // The fill covers the whole draw size and runs before the clip and scale, so it is not
        // scaled.
        drawScope.drawRect(Color(color.toULong()))

        val width = drawScope.size.width
        val height = drawScope.size.height

        // Clip to the drawn size
        val clipContext = drawScope.drawContext
        // The size is saved alongside the canvas so that the finally block can put back both.
        val clipSize = clipContext.size
        clipContext.canvas.save()
        try {
            clipContext.transform.clipRect(0.0f, 0.0f, width, height, ClipOp.Intersect)

            // Scale around the origin
            val scaleContext = drawScope.drawContext
            val scaleSize = scaleContext.size
            scaleContext.canvas.save()
            try {
                // radius is the scale factor on both axes; for example, 0.5 halves everything the
                // areas draw next.
                scaleContext.transform.scale(radius, radius, Offset.Zero)
                // area is a packed Offset; subtracting the effect screen position makes it
                // relative to the effect, e.g. area (100, 300) with the effect at (0, 200) gives
                // (100, 100).
                val positionInRoot = (Offset(area) - state.positionOnScreen).packedValue

                // Translate only when the position is finite and it is nonzero; the finally
                // undoes it after all effects.
                if (Offset(positionInRoot).isFinite && Offset(positionInRoot) != Offset.Zero) {
                    val positionX = Offset(positionInRoot).x
                    val positionY = Offset(positionInRoot).y
                    drawScope.drawContext.transform.translate(positionX, positionY)
                    try {
                        // Areas draw in list order, so later ones paint over earlier ones.
                        for (effect in state.areas) {
                            effect.drawChild(drawScope, state)
                        }
                    } finally {
                        drawScope.drawContext.transform.translate(-positionX, -positionY)
                    }
                } else {
                    for (effect in state.areas) {
                        effect.drawChild(drawScope, state)
                    }
                }
            } finally {
                scaleContext.canvas.restore()
                scaleContext.size = scaleSize
            }
        } finally {
            clipContext.canvas.restore()
            clipContext.size = clipSize
        }
    }

    private fun HazeArea.drawChild(drawScope: DrawScope, state: HazeEffectNode) {
        // require throws IllegalArgumentException with this message whenever the area reports
        // contentDrawing.
        require(!contentDrawing) {
            "Modifier.haze nodes can not draw Modifier.hazeChild nodes. " +
                "This should not happen if you are providing correct values for zIndex on Modifier.haze. " +
                "Alternatively you can use can `canDrawArea` to to filter out parent areas."
        }

        // The effect rectangle in screen coordinates; areas whose bounds do not overlap it draw
        // nothing.
        val effectInTargetArea = Rect(state.positionOnScreen, drawScope.size)

        // Read the bounds without observing snapshot state
        val bounds = Snapshot.withoutReadObservation { bounds }

        // Null bounds skip the area entirely.
        if (bounds != null && effectInTargetArea.overlaps(bounds)) {
            // Read the offset without observing snapshot state
            val effectOffset = Snapshot.withoutReadObservation {
                val offset = positionOnScreen.packedValue
                // An unspecified offset becomes 0L, which then skips the translation below.
                if (Offset(offset).isSpecified) offset else 0L
            }

            if (Offset(effectOffset).isFinite && Offset(effectOffset) != Offset.Zero) {
                val effectPositionX = Offset(effectOffset).x
                val effectPositionY = Offset(effectOffset).y

                drawScope.drawContext.transform.translate(effectPositionX, effectPositionY)
                try {
                    // Skip released or empty layers
                    val layer = contentLayer?.takeUnless {
                        // The size packs width in the high 32 bits and height in the low 32 bits;
                        // a zero or negative value in either skips the layer.
                        it.isReleased || (it.size.packedValue shr 32).toInt() <= 0 || (it.size.packedValue and 0xffffffffL).toInt() <= 0
                    }
                    if (layer != null) {
                        drawScope.drawLayer(layer)
                    }
                } finally {
                    drawScope.drawContext.transform.translate(-effectPositionX, -effectPositionY)
                }
            } else {
                // Same filter as above; this path draws with no translation when the offset is
                // zero, non-finite or was unspecified.
                val layer = contentLayer?.takeUnless {
                    it.isReleased || (it.size.packedValue shr 32).toInt() <= 0 || (it.size.packedValue and 0xffffffffL).toInt() <= 0
                }
                if (layer != null) {
                    drawScope.drawLayer(layer)
                }
            }
        }
    }
}
