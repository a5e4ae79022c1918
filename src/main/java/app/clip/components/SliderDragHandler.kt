/*
 * Drag handler that turns the pointer's x position into a progress fraction across the component
 * width minus the padding on both sides. It stores the fraction and the matching offset, scaled to
 * maxOffset.
 */
package app.clip.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal class SliderDragHandler(
    private val size: PointerInputScope,
    private val horizontalPadding: Float,
    private val maxOffset: Long,
    private val progressState: MutableFloatState,
    private val offsetState: MutableLongState,
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        val width = size.size.width.toFloat()
        val effectiveWidth = width - (2 * horizontalPadding)
        if (effectiveWidth > 0f) { // Avoid division by zero or negative
            // For example, width 300 with padding 50 gives an effective width of 200; x 150 gives
            // xPos 100 and progress 0.5, and with maxOffset 60000 the offset is 30000.
            val xPos = (change.position.x - horizontalPadding).coerceIn(0f, effectiveWidth)

            val progress = (xPos / effectiveWidth).coerceIn(0f, 1f)
            progressState.floatValue = progress
            offsetState.longValue = (progress * maxOffset).toLong()
        }
    }
}
