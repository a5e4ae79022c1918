/*
 * Lets a bounce start at most once per second, measured against a shared timestamp holder.
 */
package app.action

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import ui.common.TimeHolder
import kotlinx.coroutines.CoroutineScope

internal class ThrottledBounceLambda(
    val throttle: TimeHolder,
    val scope: CoroutineScope,
    val animatable: Animatable<Float, AnimationVector1D>,
    val onBounce: Function1<CardUiModel?, Unit>,
    val viewModel: CardUiModel
) : Function0<Unit> {

    override operator fun invoke() {
        val launchBounceLambda = LaunchBounceLambda(
            scope,
            animatable,
            onBounce,
            viewModel
        )
        val now = System.currentTimeMillis()
        // Example: with the last call at 0 ms, a call at 1000 ms bounces but a call at 900 ms does
        // not.
        if (now - throttle.timeMillis >= 1000L) {
            launchBounceLambda.invoke()
        }
        // The timestamp updates even on skipped calls, so taps less than a second apart keep
        // postponing the next bounce.
        throttle.timeMillis = now
    }

}
