/*
 * Animates the bar offset for each visibility flag: true returns it to 0, and false moves it to
 * baseOffset plus hiddenOffset over a 250 ms tween.
 */
package app.navigation.bar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

class VisibilityAnimationCollector(
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val baseOffset: MutableFloatState,
    private val hiddenOffset: MutableFloatState
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            // No spec is given here, so showing uses Animatable's default spring, unlike the fixed
            // tween for hiding.
            offsetAnimatable.animateTo(0f)
        } else {
            // For example, baseOffset 0f and hiddenOffset 180f give a target of 180f.
            offsetAnimatable.animateTo(
                targetValue = baseOffset.floatValue + hiddenOffset.floatValue,
                animationSpec = tween(250)
            )
        }
    }
}
