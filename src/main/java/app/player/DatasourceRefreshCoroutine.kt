package app.player

import storyteller.player.PlaybackPositionPoller
import storyteller.player.StorytellerPlayerImpl
import kotlinx.coroutines.coroutineScope

class DatasourceRefreshCoroutine(private val viewModel: StoryPageStateHolder) {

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
