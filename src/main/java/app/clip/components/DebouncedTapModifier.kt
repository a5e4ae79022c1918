/*
 * Produces a clickable modifier without press feedback whose taps go through a
 * ThrottledActionRunner. The holder's callback fires at most once per 1000 ms.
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

internal class DebouncedTapModifier(private val onClick: BoolHolder) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        val lastClick = remember { mutableLongStateOf(0L) }
        val interaction = remember { MutableInteractionSource() }
        // The runner is rebuilt on each composition, but it reads and writes the remembered
        // `lastClick`. That keeps the throttle window across recompositions. The starting value 0
        // lets the first tap through.
        val clickAction = ThrottledActionRunner(lastClick, onClick)
        return Modifier.clickable(interactionSource = interaction, indication = null, enabled = true, role = Role.Image, onClick = clickAction)
    }
}
