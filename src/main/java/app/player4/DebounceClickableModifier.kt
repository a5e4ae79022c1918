/*
 * Builds a clickable modifier whose taps go through DebouncedClickAction. Taps within a second of
 * the last accepted tap are dropped before they reach the BoolHolder callback.
 */
package app.player4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.ui.components.BoolHolder

internal class DebounceClickableModifier(
    private val onClick: BoolHolder
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The last accepted tap time survives recomposition; because it starts at 0, the first tap
        // always passes.
        val clickTimer = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }

        // The chain starts from a fresh Modifier rather than the incoming one, with no ripple
        // indication and the Image role.
        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Image,
            onClick = DebouncedClickAction(
                clickTimer = clickTimer,
                onClick = onClick
            )
        )
    }
}
