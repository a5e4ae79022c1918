package ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.player4.PlayPauseToggleAction
import kotlin.jvm.functions.Function3

// Modifier that makes the content clickable without a ripple effect
internal class NoRippleClickable(private val action: PlayPauseToggleAction) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The interaction source is remembered so that the clickable keeps the same source across
     * recompositions; with indication null, presses show no visual feedback.
     */
    @Composable
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val interactionSource = remember { MutableInteractionSource() }
        // The click handler is remembered per action, so a new lambda is only built when the
        // action changes.
        return modifier.clickable(interactionSource = interactionSource, indication = null, onClick = remember(action, block = { NavigateEvent(action, 0) }))
    }
}
