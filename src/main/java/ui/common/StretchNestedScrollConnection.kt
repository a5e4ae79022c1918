/*
 * Intercepts user drags before the child scrolls, moves a shared offset toward a damped target,
 * and consumes part of each delta. On fling, it springs the offset back to zero. The offset lives
 * in offsetAnimatable, which StretchGraphicsLayer reads. onPreScroll only launches animations into
 * scope, while onPreFling suspends until the return spring ends.
 */
package ui.common

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.sign

/**
 * A custom NestedScrollConnection that intercepts drag scrolls and applies
 * rubber-band scaling, followed by a spring-animated elastic return on fling.
 */
internal class StretchNestedScrollConnection(
    private val orientation: Orientation,
    private val offsetAnimatable: Animatable<Float, AnimationVector1D>,
    private val maxOffset: Float,
    private val scope: CoroutineScope
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.Drag) {
            val delta = if (orientation == Orientation.Vertical) available.y else available.x
            if (delta != 0f) {
                val currentOffset = offsetAnimatable.value
                // Once the offset is away from rest, further drag moves it by 0.15 of the delta
                // instead of 0.4, giving a rubber-band resistance.
                val multiplier = if (abs(currentOffset) > 0.1f) 0.15f else 0.4f
                val requestedNext = currentOffset + delta * multiplier
                val clamped = requestedNext.coerceIn(-maxOffset, maxOffset)
                // Each drag event launches a new animateTo, which cancels the one still running,
                // so the offset chases the latest target.
                scope.launch { OverscrollAnimation(offsetAnimatable = offsetAnimatable, clamped = clamped) }
                val maxUsed = abs(delta) * 0.3f
                // The consumed amount is the smaller of the damped delta and 30% of the delta. At
                // rest, delta 10 gives 4 versus 3, so 3 is consumed; once stretched, it gives 1.5,
                // leaving 8.5 for the child.
                val actualUsed = if (abs(delta * multiplier) > maxUsed) maxUsed else abs(delta * multiplier)
                return if (orientation == Orientation.Vertical) Offset(0f, sign(delta) * actualUsed) else Offset(sign(delta) * actualUsed, 0f)
            }
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // The spring is skipped when the offset is within 0.1 px of rest.
        if (abs(offsetAnimatable.value) > 0.1f) {
            offsetAnimatable.animateTo(targetValue = 0f, animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500.0f))
        }
        // Zero is returned even after springing back, so the full fling velocity remains available
        // to the child.
        return Velocity.Zero
    }
}
