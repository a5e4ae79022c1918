package app.clip.components

import androidx.compose.runtime.MutableLongState
import app.ui.components.BoolHolder

/**
 * Helper class for debounced click handling.
 * Prevents double-clicks by enforcing 1 second minimum interval.
 * 
 */
internal class DebouncedClickAction(
    private val lastClickTime: MutableLongState,
    private val action: BoolHolder
) : () -> Unit {
    /**
     * Clicks less than 1000 ms after the last accepted one are dropped, such as a second tap at
     * 600 ms.
     */
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime.longValue < 1000) return
        // The time is stored only for accepted clicks, so a burst of taps cannot push the window
        // forward.
        lastClickTime.longValue = currentTime
        action.callback()
    }
}
