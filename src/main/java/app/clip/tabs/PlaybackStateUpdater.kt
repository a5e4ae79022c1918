/*
 * Records the latest playback state in uiState, together with the id of the clip it belongs to,
 * then asks the view model to update ad playback.
 */
package app.clip.tabs

import app.branetra.ClipModel
import app.player4.PlaybackState
import kotlinx.coroutines.flow.update

class PlaybackStateUpdater(
    private val viewModel: ClipTabsViewModel
) : (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        val clip = p1 as ClipModel
        val playbackState = p2 as PlaybackState

        viewModel.uiState.update { s ->
            s.copy(
                currentPlaybackState = playbackState,
                playbackStateClipId = clip.id
            )
        }
        viewModel.updateAdPlayback()
    }
}
