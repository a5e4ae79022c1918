@file:JvmName("ClipComposables")

package app.clip.player

import androidx.compose.runtime.MutableState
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
