/*
 * Turns each change of visibleState into a bar offset animation run by
 * VisibilityAnimationCollector.
 */
package app.navigation.bar

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun BottomBarVisibilityAnimation(
    visibleState: State<Boolean>,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    baseOffset: MutableFloatState,
    hiddenOffset: MutableFloatState
) {
    // distinctUntilChanged drops repeated values, so only real show or hide changes start an
    // animation; collect never returns by itself, so this runs until its coroutine is cancelled.
    snapshotFlow { visibleState.value }
        .distinctUntilChanged()
        .collect(
            VisibilityAnimationCollector(
                offsetAnimatable,
                baseOffset,
                hiddenOffset
            )
        )
}
