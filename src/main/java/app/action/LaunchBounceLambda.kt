/*
 * Starts a bounce in the given coroutine scope. Each call launches a new TriggerBounceCoroutine,
 * which animates the scale and then passes the card model to onBounce.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchBounceLambda(
    val scope: CoroutineScope,
    val animatable: Animatable<Float, AnimationVector1D>,
    val onBounce: Function1<CardUiModel?, Unit>,
    val viewModel: CardUiModel
) : Function0<Unit> {

    override operator fun invoke() {
        // Earlier launches are neither awaited nor cancelled, so overlapping calls run side by
        // side.
        scope.launch(
            block = TriggerBounceCoroutine(
                animatable,
                viewModel,
                onBounce
            )
        )
    }
}
