/*
 * Builds the same indication-free, Image-role clickable as debounceClickable, but
 * ThrottledActionRunner handles the click, using the remembered last-click state and the
 * BoolHolder.
 */
package app.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import app.ui.components.BoolHolder

internal fun Modifier.debounceClickableWrapper(holder: BoolHolder): Modifier = composed {
    // The state object itself is kept, not a delegated var, so it can be handed to the runner to
    // read and update.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    Modifier.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = true,
        role = Role.Image,
        onClick = ThrottledActionRunner(lastClickTime, holder)
    )
}
