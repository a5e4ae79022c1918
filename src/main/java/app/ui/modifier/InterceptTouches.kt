package app.ui.modifier

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import kotlin.math.abs

/**
 * Keeps a horizontal drag that starts on this element for the element: once the gesture moves
 * more sideways than up or down, the views that host the composition (a pager, a list) are asked
 * not to intercept it until the finger lifts. Vertical drags stay with the host, and no event is
 * consumed.
 */
fun Modifier.interceptTouches(): Modifier = composed {
    val view = LocalView.current
    pointerInput(view) {
        awaitEachGesture {
            val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
            var drag = Offset.Zero
            var claimed = false
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                val change = event.changes.firstOrNull { it.id == down.id } ?: break
                drag += change.position - change.previousPosition
                if (!claimed && abs(drag.x) > abs(drag.y) && abs(drag.x) > viewConfiguration.touchSlop) {
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    claimed = true
                }
            } while (change.pressed)
            if (claimed) view.parent?.requestDisallowInterceptTouchEvent(false)
        }
    }
}
