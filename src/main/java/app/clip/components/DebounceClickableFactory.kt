/*
 * Builds a clickable modifier inside its own replaceable group and hands clicks to a
 * DebouncedClickAction wrapping the given BoolHolder. The last click time and the interaction
 * source are cached in the composition, so the one-second window survives recomposition.
 */
package app.clip.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import app.ui.components.BoolHolder

/**
 * Debounced clickable modifier factory.
 * Creates a modifier with debounced click handling (1 second minimum).
 * 
 */
internal class DebounceClickableFactory(actionShareController: BoolHolder) :
    Function3<Modifier, Composer, Int, Modifier> {
    private val actionShareController = actionShareController
    override fun invoke(modifier: Modifier, composer: Composer, i: Int): Modifier {
        composer.startReplaceableGroup(-1574316478)
        // Starts at 0, so the first click always passes the 1000 ms check.
        val lastClickTime = composer.cache(false) { mutableLongStateOf(0L) }
        val interactionSource = composer.cache(false) { MutableInteractionSource() }
        // With indication null no ripple is drawn, and Role.Image is the role reported to
        // accessibility services.
        val clickableModifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.Image,
            onClick = DebouncedClickAction(
                lastClickTime = lastClickTime,
                action = actionShareController
            )
        )
        // Must pair with the start call above to keep the composer's group structure balanced.
        composer.endReplaceableGroup()
        return clickableModifier
    }

}
