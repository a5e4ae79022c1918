package ui.webview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme3.SizeDefaults
import direction.ScrollDirection

/**
 * Forwards swipe events and updates the offset state for the swipe direction.
 */
class TouchEventHandler(
    private val onSwipe: (ScrollDirection, Float) -> Unit,
    private val offsetState: MutableState<Dp>
) : (ScrollDirection, Float) -> Unit {

    /**
     * The caller is notified before the offset changes. DOWN sets the offset to the base size, UP
     * collapses it to 0 dp, and UNKNOWN leaves it unchanged.
     */
    override fun invoke(event: ScrollDirection, distance: Float) {
        onSwipe(event, distance)
        when (event) {
            ScrollDirection.DOWN -> offsetState.value = SizeDefaults.baseSize.dp
            ScrollDirection.UP -> offsetState.value = 0.dp
            ScrollDirection.UNKNOWN -> Unit
        }
    }
}
