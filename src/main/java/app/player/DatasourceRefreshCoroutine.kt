package app.player

import storyteller.player.PlaybackPositionPoller
import storyteller.player.StorytellerPlayerImpl
import kotlinx.coroutines.coroutineScope

/**
 * Also the coroutine block PlaybackJobToggle launches (its compiled form passes a null continuation
 * slot): running it refreshes.
 */
class DatasourceRefreshCoroutine(
    private val viewModel: StoryPageStateHolder,
    completion: kotlin.coroutines.Continuation<Unit>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = refresh()

    suspend fun refresh() {
        // Returns only after the poller and every coroutine it launches have completed.
        coroutineScope(
            PlaybackPositionPoller(
                viewModel.storytellerPlayer as StorytellerPlayerImpl,
                PagerCallback(viewModel, 0),
                null
            )
        )
    }
}
