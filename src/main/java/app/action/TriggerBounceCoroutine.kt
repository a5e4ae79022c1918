/*
 * A coroutine body that plays a scale bounce on the animatable and, once that suspend call
 * returns, hands the card model to onBounce.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.clips.tv.ClipsTvHelper
import kotlinx.coroutines.CoroutineScope

internal class TriggerBounceCoroutine(
    val animatable: Animatable<Float, AnimationVector1D>,
    val viewModel: CardUiModel,
    val onBounce: Function1<CardUiModel?, Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        ClipsTvHelper.animateScaleBounce(animatable, 100)
        // If the animation call throws, onBounce is skipped.
        onBounce(viewModel)
    }
}
