/*
 * Runs on each lifecycle resume and starts the bounce on coroutineScope, so the animation outlives
 * this call. The pause side does nothing.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import app.clips.tv.ClipsTvHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Lifecycle resume effect that plays a pending card bounce and then clears the pending flag.
 */
internal class ResumeEffectOrDrawLambda(
        private val cardState: CardUiModel,
        private val coroutineScope: CoroutineScope,
        private val bounceAnimator: Animatable<Float, AnimationVector1D>,
) : (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult {

    override fun invoke(scope: LifecycleResumePauseEffectScope): LifecyclePauseOrDisposeEffectResult {
        // The flag is cleared only after the bounce returns, so a second resume during the 200 ms
        // delay launches another bounce.
        if (cardState.shouldBounce.value) {
            coroutineScope.launch {
                delay(200L)
                ClipsTvHelper.animateScaleBounce(bounceAnimator, 100)
                cardState.shouldBounce.value = false
            }
        }
        // Pausing or disposing cancels nothing, so a bounce already launched still finishes and
        // clears the flag.
        return scope.onPauseOrDispose { }
    }
}
