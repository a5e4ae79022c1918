/*
 * Enters an awaitPointerEventScope and runs DispatchLoop there, suspending until the coroutine is
 * cancelled.
 */
package app.ui.components

import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.LaunchCollector() {
    awaitPointerEventScope {
        DispatchLoop()
    }
}
