/*
 * Runs the holder's callback at most once per 1000 ms, measured from the last accepted call.
 */
package app.clip.components

import androidx.compose.runtime.MutableLongState
import app.ui.components.BoolHolder

internal class ThrottledActionRunner(private val throttleState: MutableLongState, private val onClick: BoolHolder) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        val state = throttleState
        // With a stored time of 2000, a tap at 2999 is dropped and a tap at 3000 runs.
        if (now - state.longValue >= 1000L) {
            state.longValue = now
            onClick.callback.invoke()
        }
    }
}
