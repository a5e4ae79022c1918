/*
 * Shows a clip's timecode labels and seek bar inside an 80dp touch area, unless the state hides
 * either the progress or the seek bar. While a drag is active, the labels and the bar show values
 * held in remembered state instead of the live position. The drag gesture code updates that state
 * and reports seeks and time changes through the callbacks. Leaving the activity ends any active
 * drag, and every change of the drag flag is passed to onPlaybackResumed.
 */
package app.clip.components

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import clipstate.ClipProgressUiState
import com.torsano.domain.entities.theme.builders.UiTheme
import ui.common.ApplicationLifecycleEffect as ActivityLifecycleEffect
import seekbar.ClipSeekBar
import app.clip.ClipHelper.Companion.clipTimecodeDisplay as ClipTimeLabels

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ClipProgressManager(
    state: ClipProgressUiState,
    position: Long,
    duration: Long,
    paused: Boolean,
    onSeek: (Long?) -> Unit,
    onPlaybackResumed: (Boolean) -> Unit,
    onPlaybackTimeChanged: (Any?, Any?, Any?) -> Unit,
    onLayoutChanged: (LayoutCoordinates) -> Unit,
    pipMode: Modifier,
    theme: UiTheme.Theme,
) {
    if (!state.hideProgress && !state.hideSeekBar) {
        // True while a drag is in progress. It makes the code below use held values instead of
        // live ones, and the lifecycle effect clears it.
        val previousState = remember { mutableStateOf(false) }
        // Position shown during a drag. It starts from position and follows it only while no drag
        // is active.
        val initialProgress = remember { mutableLongStateOf(position) }
        val dragStartPosition = remember { mutableLongStateOf(0L) }
        val lastEmittedProgress = remember { mutableFloatStateOf(0f) }

        // The drag flag is also a key, so when a drag ends the held position resets to the current
        // playback position at once.
        LaunchedEffect(position, previousState.value) {
            if (!previousState.value) {
                initialProgress.longValue = position
            }
        }

        // This also runs on first composition, so onPlaybackResumed gets false once before any
        // drag begins.
        LaunchedEffect(previousState.value) {
            onPlaybackResumed(previousState.value)
        }

        // Fraction of the clip played. For example, position 30000 of duration 120000 gives 0.25,
        // and a zero or negative duration gives 0.
        val fraction =
            if (duration > 0L) {
                val progress =
                    if (previousState.value) {
                        initialProgress.longValue.toFloat()
                    } else {
                        position.toFloat()
                    }
                progress / duration
            } else {
                0f.coerceIn(0f, 1f)
            }

        // Stores the last fraction seen outside a drag, and the seek bar keeps showing it during a
        // drag.
        LaunchedEffect(fraction) {
            if (!previousState.value) {
                lastEmittedProgress.floatValue = fraction
            }
        }

        // A drag in progress is cancelled when the activity goes away
        ActivityLifecycleEffect(
            state.owner,
            onAction = { _: Activity ->
                if (previousState.value) {
                    previousState.value = false
                }
            },
        )

        // Drag threshold of 16dp, converted to pixels for the current density and passed to the
        // gesture code.
        val seekThresholdPx = with(LocalDensity.current) { 16.dp.toPx() }
        val hasDuration = duration > 0L

        // Returning true from the interop filter claims every touch on this box. The gesture block
        // restarts whenever hasDuration or duration changes.
        Box(
            modifier = pipMode
                .fillMaxWidth()
                .height(80.dp)
                .onGloballyPositioned { onLayoutChanged(it) }
                .pointerInteropFilter { true }
                .pointerInput(hasDuration, duration) {
                    DragGestureCoroutine(
                        hasDuration,
                        position,
                        dragStartPosition,
                        previousState,
                        onSeek,
                        onPlaybackTimeChanged,
                        initialProgress,
                        seekThresholdPx,
                        duration,
                        lastEmittedProgress,
                    )(this)
                },
            contentAlignment = Alignment.BottomCenter,
        ) {
            val textColors = theme.colors.white
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // During a drag the held position is shown, so the timecode does not move with
                // playback.
                val rawPosition =
                    if (previousState.value) {
                        initialProgress.longValue
                    } else {
                        position
                    }
                ClipTimeLabels(
                    rawPosition,
                    duration,
                    previousState.value,
                    timecodeTextColor = Color(textColors.primary),
                    timecodeSeparatorColor = Color(textColors.secondary),
                )
                Spacer(Modifier.height(8.dp))
            }

            // The bar also gets the paused and drag flags plus the tertiary and secondary theme
            // colours.
            ClipSeekBar(
                if (previousState.value) lastEmittedProgress.floatValue else fraction,
                paused,
                previousState.value,
                Color(textColors.tertiary),
                Color(textColors.secondary),
                Modifier.align(Alignment.BottomCenter),
            )
        }
    } else {
        // The hidden case still emits an empty box.
        Box(Modifier)
    }
}
