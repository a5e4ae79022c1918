/*
 * Suspends for one millisecond, then sets the given visibility flag to true. Cancellation during
 * the delay leaves the flag unchanged.
 */
package garretix.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun ShowAfterDelay(visibleState: MutableState<Boolean>) {
    delay(1)
    visibleState.value = true
}
