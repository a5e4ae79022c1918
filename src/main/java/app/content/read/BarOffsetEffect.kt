/*
 * Runs as a suspend function in the caller's coroutine scope. It watches the visibility state and
 * animates the shared offset each time that state changes. The call suspends for as long as
 * collection runs, so it ends only when the scope is cancelled.
 */
package app.content.read

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Animates the bar offset to 0 while the bar is visible and to the
 * navigation bar inset otherwise.
 */
class BarOffsetEffect(
    private val isBarVisibleState: State<Boolean>,
    private val barOffsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val topBarTopPaddingPx: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // distinctUntilChanged drops repeated values, so an animation starts only on a real
        // change. collect handles values one at a time, so a new value is acted on only after the
        // running animateTo returns.
        androidx.compose.runtime.snapshotFlow { isBarVisibleState.value }
            .distinctUntilChanged()
            .collect(object : kotlinx.coroutines.flow.FlowCollector<Boolean> {
                override suspend fun emit(value: Boolean) {
                    // When visible, the offset returns to 0 with the default spec. When hidden, it
                    // moves to the given pixel value over 250 ms.
                    if (value) {
                        barOffsetAnimatable.animateTo(0f)
                    } else {
                        barOffsetAnimatable.animateTo(
                            topBarTopPaddingPx.toFloat(),
                            tween(250)
                        )
                    }
                }
            })
    }
}
