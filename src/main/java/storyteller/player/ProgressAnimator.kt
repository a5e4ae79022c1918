package storyteller.player

import com.torsano.ui.customviews.StorytellerPtr
import kotlinx.coroutines.yield

// Moves the pointer's progress towards the target over 500 ms, then sets it to the target
suspend fun animateProgress(ptr: StorytellerPtr, progress: Float) {
    // Writes go straight to the pointer's shared state, so any other writer during the animation
    // is overwritten.
    val progressState = ptr.progressState

    val originalProgress = progressState.value
    val delta = progress - originalProgress

    val startTime = System.currentTimeMillis()
    val duration = 500L

    var t = 0f
    while (t < 1f) {
        // Elapsed time is clamped to 0..1, e.g. 250 ms gives t=0.5 and half the delta.
        t = ((System.currentTimeMillis() - startTime).toFloat() / duration).coerceIn(0f, 1f)
        progressState.value = originalProgress + (delta * t)

        // Let other coroutines run between animation steps
        yield()
    }

    // Sets the exact target, free of floating-point drift.
    progressState.value = progress
}
