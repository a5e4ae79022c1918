/*
 * Builds the card's click modifier from one remembered Animatable and one remembered coroutine
 * scope. A composed modifier, keyed on the key and enabled state, creates the debounced clickable.
 * The result is then scaled by the animatable's current value, so the bounce that the click
 * coroutine plays is drawn on the card.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.NoInspectorInfo

internal class BounceClickModifier(
    private val enabled: Boolean,
    private val key: Any?,
    private val onClick: (CardUiModel) -> Unit,
    private val cardModel: CardUiModel,
) {

    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the scale value survives recomposition; the click coroutine animates it
        // and scale() reads it on each recomposition.
        val animatable = remember { Animatable(1.0f) }
        val coroutineScope = rememberCoroutineScope()
        // Composed key: bounce key and enabled state, then enabled state and the 1000 ms debounce interval
        val debounceKey = "$key$enabled" + enabled + "1000"
        return Modifier.composed(
            "com.torsano.ui.common.debounceClickable",
            debounceKey,
            NoInspectorInfo,
        ) {
            DebounceClickModifier(enabled, coroutineScope, animatable, onClick, cardModel)(this)
        }.scale(animatable.value)
    }
}
