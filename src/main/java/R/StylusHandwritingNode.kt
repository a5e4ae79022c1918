/*
 * Detects the start of stylus handwriting on a Compose node and reports it through
 * onHandwritingStart. Pointer events go to a suspending pointer-input delegate, which runs
 * awaitStylusHandwriting once per gesture. That routine reads focused, which is set here from
 * focus events. It uses focused to pick its pointer pass and to decide whether to request focus
 * before the callback fires. The enlarged touch bounds let strokes that begin just outside the
 * node still reach it.
 */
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
import androidx.compose.ui.unit.dp

/**
 * onHandwritingStart is a var, so it can be reassigned on a live node; the gesture code reads
 * whatever value it holds at the moment handwriting begins.
 */
internal class StylusHandwritingNode(var onHandwritingStart: () -> Unit) :
    DelegatingNode(),
    PointerInputModifierNode,
    FocusEventModifierNode,
    FocusRequesterModifierNode {
    /**
     * Written only by onFocusEvent, and false until the first focus event arrives.
     */
    var focused = false

    private val delegate =
        delegate(
            SuspendingPointerInputModifierNode {
                // awaitEachGesture reruns the check for each new gesture, so an early return drops
                // only the current one.
                awaitEachGesture { awaitStylusHandwriting(this@StylusHandwritingNode) }
            }
        )

    override val touchBoundsExpansion: TouchBoundsExpansion
        get() {
            // Expansion values are converted to pixels with the current density, so the hit area
            // tracks screen density.
            // Handwriting bounds: 10.dp to the start and end, 40.dp above and below.
            val horizontal = 10.dp
            val vertical = 40.dp
            // Example: at density 2.75, 10.dp rounds to 28 px and 40.dp to 110 px.
            val density = requireDensity()
            return with(density) {
                TouchBoundsExpansion(
                    horizontal.roundToPx(),
                    vertical.roundToPx(),
                    horizontal.roundToPx(),
                    vertical.roundToPx()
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
        focused = focusState.isFocused
    }
}
