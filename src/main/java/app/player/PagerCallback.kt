/*
 * Handles one single-argument pager callback chosen by kind: a playback progress fraction, a
 * motion event redispatched to a view, or, for any other kind, a DispatchLambda2 run with its
 * argument ignored.
 */
package app.player

import android.view.MotionEvent
import app.clip.tabs.DispatchLambda2
import app.pager.PageProgressUpdate

class PagerCallback(
    val target: Any,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val progress = (p1 as Number).toFloat()
            val viewModel = target as StorytellerPlayerViewModel
            val isFullyVisible = viewModel.isVisible.value
            // Progress from a player that is not fully visible is logged and dropped, and the call
            // returns false instead of emitting.
            if (!isFullyVisible) {
                viewModel.loggingService.info("position should be updated only if player is fully visible in pager")
                false
            } else {
                // Only values below 1.0 reach trackAdProgress; a value of 1.0 or more is still
                // emitted below.
                if (progress < 1.0f) {
                    viewModel.trackAdProgress(progress)
                }
                // The player's duration is preferred, with the active page's duration used when it
                // is null; 0.5 on a 10-second page emits progress 0.5 and duration 10, and
                // tryEmit's result is returned.
                val duration = viewModel.storytellerPlayer.durationSeconds?.toFloat()
                val storyViewModel = viewModel.session
                storyViewModel.eventChannel.tryEmit(
                    PageProgressUpdate(
                        progress,
                        duration ?: storyViewModel.storyPageState.activePage.value.duration.toFloat(),
                    ),
                )
            }
        }
        1 -> {
            val event = p1 as MotionEvent
            val view = target as android.view.View
            // Touch actions go through touch dispatch, everything else through generic motion dispatch.
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_MOVE,
                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_OUTSIDE,
                MotionEvent.ACTION_POINTER_DOWN,
                MotionEvent.ACTION_POINTER_UP,
                -> view.dispatchTouchEvent(event)
                else -> view.dispatchGenericMotionEvent(event)
            }
        }
        else -> {
            (target as DispatchLambda2).invoke()
            Unit
        }
    }
}
