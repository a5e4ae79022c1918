package app.player4

import androidx.compose.runtime.MutableLongState
import app.ui.components.BoolHolder

internal class DebouncedClickAction(
    private val clickTimer: MutableLongState,
    private val onClick: BoolHolder
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that arrive within a second of the last accepted one
        if (currentTime - clickTimer.longValue >= 1000) {
            clickTimer.longValue = currentTime
            // The callback is read from the holder at click time, so later replacements of it take
            // effect.
            onClick.callback.invoke()
        }
    }
}
