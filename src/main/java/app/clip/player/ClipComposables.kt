@file:JvmName("ClipComposables")

package app.clip.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.clip.components.MinimizeStage
import app.player4.showAfterDelay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Cancels the clip's running indicator job, if any, and stores a new one launched in [scope] that
 * makes [visibleState] true after showAfterDelay's half second (the phone twin of ClipItemTV's
 * restartPlayerJob).
 */
fun restartJob(scope: CoroutineScope, jobState: MutableState<Job?>, visibleState: MutableState<Boolean>) {
    jobState.value?.cancel()
    jobState.value = scope.launch { showAfterDelay(visibleState) }
}

/**
 * Cancels the clip's running indicator job, if any, and hides the indicator it would show.
 */
fun cancelJobAndReset(jobState: MutableState<Job?>, visibleState: MutableState<Boolean>) {
    jobState.value?.cancel()
    visibleState.value = false
}

/**
 * Moves the clip progress bar's two heights (the bar itself and the time labels' room above it) to
 * those of [state]: tall with labels while scrubbing, thin between, thinnest when minimized;
 * [instant] snaps to them instead of animating.
 */
suspend fun animateBarState(
    state: MinimizeStage,
    targetHeightPrimary: Animatable<Float, AnimationVector1D>,
    targetHeightSecondary: Animatable<Float, AnimationVector1D>,
    density: Density,
    instant: Boolean,
) {
    val (primary, secondary) = when (state) {
        MinimizeStage.SCRUBBING -> 8.dp to 24.dp
        MinimizeStage.IN_BETWEEN -> 4.dp to 0.dp
        MinimizeStage.MINIMIZED -> 2.dp to 0.dp
    }
    with(density) {
        if (instant) {
            targetHeightPrimary.snapTo(primary.toPx())
            targetHeightSecondary.snapTo(secondary.toPx())
        } else {
            targetHeightPrimary.animateTo(primary.toPx())
            targetHeightSecondary.animateTo(secondary.toPx())
        }
    }
}

/**
 * The clip's thin progress line, [strokeWidth] px thick across the width: [activeColor] (ARGB)
 * while enabled and playing, [inactiveColor] otherwise.
 */
@Composable
fun clipProgressBar(strokeWidth: Float, enabled: Boolean, playing: Boolean, activeColor: Long, inactiveColor: Long, modifier: Modifier) {
    val color = Color(if (enabled && playing) activeColor else inactiveColor)
    Canvas(modifier) {
        val y = size.height / 2f
        drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth, StrokeCap.Round)
    }
}
