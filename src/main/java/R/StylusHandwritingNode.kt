package R

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusRequesterModifierNode
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.PointerInputModifierNode
import androidx.compose.ui.node.TouchBoundsExpansion
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.IntSize

internal class StylusHandwritingNode(var onHandwritingStart: () -> Unit) :
    DelegatingNode(),
    PointerInputModifierNode,
    FocusEventModifierNode,
    FocusRequesterModifierNode {
    /**
     * Read by the gesture detector to pick the pointer pass and to decide whether to request
     * focus.
     */
    var focused = false

    /**
     * All pointer input is forwarded here. The detector restarts for every new gesture.
     */
    private val delegate =
        delegate(
            SuspendingPointerInputModifierNode {
                awaitEachGesture { awaitStylusHandwriting(this@StylusHandwritingNode) }
            }
        )

    override val touchBoundsExpansion: TouchBoundsExpansion
        get() {
            // Expansion values are converted to pixels with the current density, so the hit area
            // tracks screen density.
            val expansion = androidx.compose.foundation.text.handwriting.a_2.a
            val density = requireDensity()
            return with(density) {
                TouchBoundsExpansion(
                    expansion.a.roundToPx(),
                    expansion.b.roundToPx(),
                    expansion.c.roundToPx(),
                    expansion.d.roundToPx()
                )
            }
        }

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: IntSize
    ) = delegate.onPointerEvent(pointerEvent, pass, bounds)

    override fun onCancelPointerInput() = delegate.onCancelPointerInput()

    override fun onFocusEvent(focusState: FocusState) {
        // Updated on each focus event, so it is only accurate after the first event arrives.
        focused = focusState.isFocused
    }
}
