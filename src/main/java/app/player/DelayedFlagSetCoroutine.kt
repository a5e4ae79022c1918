package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Sets the paused state of the given page state holder after a five second delay
 */
class DelayedFlagSetCoroutine(private val viewModel: StoryPageStateHolder) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling the coroutine within the five seconds leaves the paused state unchanged.
        delay(5000)
        this.viewModel.pausedState.value = true
    }
}
