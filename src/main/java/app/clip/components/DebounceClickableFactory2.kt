/*
 * Builds a click modifier with no ripple that runs the holder's callback at most once per second,
 * keeping the time of the last handled click in remembered state.
 */
package app.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.ui.components.BoolHolder

@Composable
internal fun DebounceClickableFactory2(
    clickAction: BoolHolder,
): Modifier {
    val state = remember { mutableLongStateOf(0L) }
    val source = remember { MutableInteractionSource() }
    return Modifier.clickable(
        interactionSource = source,
        indication = null,
        onClick = {
            // Ignore clicks within a second of the last handled one
            val now = System.currentTimeMillis()
            if (now - state.longValue >= 1000L) {
                // Only handled clicks move the window: clicks at 5000, 5600 and 6000 ms run at
                // 5000 and 6000, since 6000 minus 5000 is 1000.
                state.longValue = now
                clickAction.callback()
            }
        },
        enabled = true,
        role = Role.Image,
    )
}
