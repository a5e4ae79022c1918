/*
 * Waits 500 ms and then sets the visible state to true; cancelling during the delay leaves the
 * state unchanged.
 */
package app.player4

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun showAfterDelay(visibleState: MutableState<Boolean>) {
    delay(500)
    visibleState.value = true
}
