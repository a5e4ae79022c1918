/*
 * Reports, on every global positioning pass, whether at least 30 percent of a layout's area falls
 * inside the window. The check runs inside a remembered lambda handed to onGloballyPositioned, so
 * it repeats whenever the layout moves or resizes.
 */
package layout

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned

fun Modifier.isMinimumAreaVisible(
    onVisibilityChanged: (isVisible: Boolean) -> Unit,
): Modifier = composed {
    // Keyed on the constant and the callback, so the lambda is rebuilt only when
    // onVisibilityChanged changes identity.
    val onPositioned = remember(30, onVisibilityChanged) {
        { coordinates: LayoutCoordinates ->
            // Visible when at least 30 percent of the layout lies inside the window.
            val visibleBounds = coordinates.boundsInWindow()
            val visibleArea = visibleBounds.width * visibleBounds.height
            val totalArea = coordinates.size.width.toFloat() * coordinates.size.height
            // Example: a 100x200 layout with a 100x60 visible part gives 6000 * 100 / 20000 = 30,
            // which counts as visible; a zero-size layout reports false instead of dividing by
            // zero.
            onVisibilityChanged(totalArea > 0f && visibleArea * 100f / totalArea >= 30f)
        }
    }
    Modifier.onGloballyPositioned(onPositioned)
}
