/*
 * Reacts to an enabled flag for the playing job. It restarts the job only when both the argument
 * and the stored enabled state are true, and it cancels and resets on false.
 */
package app.player4

import androidx.compose.runtime.MutableState
import app.clip.player.cancelJobAndReset
import app.clip.player.restartJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ToggleEffectLambda(
    private val isEnabledState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val playingState: MutableState<Job?>,
    private val visibilityState: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean): Unit {
        if (enabled && isEnabledState.value) {
            restartJob(coroutineScope, playingState, visibilityState)
        } else if (!enabled) {
            cancelJobAndReset(playingState, visibilityState)
        }
    }
}
