package ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

// Modifier that makes the content clickable without a ripple effect; the factory of a composed
// modifier: Modifier.composed { NoRippleClickable(action)(this) }
internal class NoRippleClickable(private val action: () -> Unit) {
    /**
     * The interaction source is remembered so that the clickable keeps the same source across
     * recompositions; with indication null, presses show no visual feedback.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // The click handler is remembered per action, so a new lambda is only built when the
        // action changes.
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = remember(action) { { action() } })
    }
}
