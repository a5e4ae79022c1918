/*
 * Wraps a click handler in a clickable Modifier with no indication and the Image role. It forwards
 * at most one click per second, keeping the last accepted time in state remembered for each
 * composition.
 */
package app.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

internal fun Modifier.debounceClickable(
    onClick: () -> Unit,
): Modifier = composed {
    // Starting at 0 lets the first click pass, since the current time is far more than 1000 ms
    // past it.
    var lastClickTime by remember { mutableLongStateOf(0L) }

    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = true,
        role = Role.Image,
        onClick = {
            val currentTime = System.currentTimeMillis()
            // Ignore clicks within one second of the last accepted click
            if (currentTime - lastClickTime >= 1000L) {
                // Only accepted clicks reset the window, so clicks 600 ms and 1100 ms after an
                // accepted one are ignored and accepted respectively.
                lastClickTime = currentTime
                onClick()
            }
        }
    )
}
