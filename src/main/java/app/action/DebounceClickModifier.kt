/*
 * Makes the card clickable with no indication and the Image role. Its click handler is a
 * DebouncedClickAction that reads and writes a remembered timestamp. The timestamp and interaction
 * source live in remember, so the 1000 ms window carries across recompositions. A new action
 * object is built on each recomposition around that same state.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import kotlinx.coroutines.CoroutineScope

internal class DebounceClickModifier(
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val bounceAnimatable: Animatable<Float, *>,
    private final val onClick: (CardUiModel) -> Unit,
    private final val cardModel: CardUiModel,
) {

    @Composable
    operator fun invoke(thisModifier: Modifier): Modifier {
        // Starting at 0 means the first click always passes the debounce check.
        val clickTimestamp = remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        val action = DebouncedClickAction(
            clickTimestamp = clickTimestamp,
            scope = scope,
            bounceAnimatable = bounceAnimatable,
            onClick = onClick,
            cardModel = cardModel,
        )
        // With indication set to null there is no ripple, so the scale bounce is the only visual
        // feedback on a tap.
        return Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Image,
            onClick = action,
        )
    }
}
