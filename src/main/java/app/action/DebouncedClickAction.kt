/*
 * Handles a click by dropping it if it comes within 1000 ms of the last accepted click. An
 * accepted click has its time recorded, and the bounce coroutine is launched in the given scope,
 * so onClick runs after the animation.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class DebouncedClickAction(
    private val clickTimestamp: MutableLongState,
    private val scope: CoroutineScope,
    private val bounceAnimatable: Animatable<Float, *>,
    private val onClick: (CardUiModel) -> Unit,
    private val cardModel: CardUiModel,
) : Function0<Unit> {

    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // Clicks within 1000 ms of the last accepted one are ignored
        if (currentTimeMillis - clickTimestamp.longValue < 1000L) return

        // The time is stored before launching, so taps during the bounce are already rejected. For
        // example, with a click accepted at 5000, a tap at 5600 gives 600 and is dropped, while a
        // tap at 6000 passes.
        clickTimestamp.longValue = currentTimeMillis
        scope.launch {
            BounceClickCoroutine(
                bounceAnimatable = bounceAnimatable,
                cardModel = cardModel,
                onClick = onClick,
            ).invokeSuspend()
        }
    }
}
