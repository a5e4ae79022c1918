package R

import android.view.MotionEvent
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.requestFocus
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType

internal suspend fun AwaitPointerEventScope.awaitStylusHandwriting(node: StylusHandwritingNode) {
    // The Initial pass with requireUnconsumed means a down already taken by another handler never
    // starts handwriting.
    val down = awaitFirstDown(requireUnconsumed = true, pass = PointerEventPass.Initial)
    // Only stylus and eraser pointers can start handwriting.
    if (down.type != PointerType.Stylus && down.type != PointerType.Eraser) {
        return
    }
    val origin = down.position
    val isInBounds = origin.x >= 0f && origin.x < size.width &&
        origin.y >= 0f && origin.y < size.height
    // Intercept before the children unless the node is unfocused and the stroke starts outside it.
    val pass = if (!node.focused && !isInBounds) PointerEventPass.Main else PointerEventPass.Initial

    var event = awaitPointerEvent(pass)
    // The loop gives up if the pointer lifts or is consumed, if the long-press timeout elapses, or on a deep press,
    // all before movement exceeds the handwriting slop.
    while (true) {
        val change =
            event.changes.firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
                ?: return
        if (change.uptimeMillis - down.uptimeMillis >= viewConfiguration.longPressTimeoutMillis) {
            return
        }
        if ((event.motionEvent?.classification ?: 0) == MotionEvent.CLASSIFICATION_DEEP_PRESS) {
            return
        }
        if ((change.position - origin).getDistance() > viewConfiguration.handwritingSlop) {
            // Focus is requested before the callback, so the callback runs on a focused node.
            if (!node.focused) {
                node.requestFocus()
            }
            node.onHandwritingStart()
            // Consuming the move keeps later handlers from acting on it.
            change.consume()
            break
        }
        event = awaitPointerEvent(pass)
    }

    // Keep consuming the stylus stream until the pointer is lifted.
    while (true) {
        val change =
            awaitPointerEvent(PointerEventPass.Initial).changes
                .firstOrNull { !it.isConsumed && it.id == down.id && it.pressed }
                ?: return
        change.consume()
    }
}
