package app.player

import storyteller.player.PlaybackPositionPoller
import app.playback.PlayerImpl
import kotlinx.coroutines.coroutineScope

class DatasourceRefreshCoroutine(private val viewModel: PageViewModel) {

    suspend fun refresh() {
        // Returns only after the poller and every coroutine it launches have completed.
        coroutineScope(
            PlaybackPositionPoller(
                viewModel.player as PlayerImpl,
                PagerCallback(viewModel, 0),
                null
            )
        )
    }
}
