/*
 * Suspends forever, reading pointer events in the Initial pass and marking every change but the
 * first of each event as consumed.
 */
package app.ui.components

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass

// Consumes all pointer changes after the first one
internal suspend fun AwaitPointerEventScope.DispatchLoop() {
    var batch: PointerEvent = awaitPointerEvent(PointerEventPass.Initial)
    while (true) {
        // The Initial pass runs before children handle the event, so they see these changes as
        // consumed; an event with a single change consumes nothing.
        if (batch.changes.isNotEmpty()) {
            batch.changes.drop(1).forEach { task ->
                task.consume()
            }
        }
        batch = awaitPointerEvent(PointerEventPass.Initial)
    }
}
