/*
 * Pointer-input handler that starts drag detection: the click action fires when a drag starts, and
 * drag movement is handed to a callback that does nothing.
 */
package app.clip.list

import androidx.compose.ui.input.pointer.PointerInputScope
import app.clip.tabs.DispatchLambda2
import androidx.compose.foundation.gestures.detectDragGestures

class ClipFlowCollector(private val clickAction: DispatchLambda2) :
    suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(self: PointerInputScope) {
        self.detectDragGestures(
            onDragStart = ClickInvoker(clickAction),
            onDrag = NoOpParamsAction,
        )
    }
}
