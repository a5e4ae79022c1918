/*
 * Marks the given clip as fully visible in the view model's UI state, then asks the view model to
 * update ad playback.
 */
package app.clip.tabs

import app.branetra.ClipModel
import kotlinx.coroutines.flow.update

class ApplyClipToState(
    val viewModel: ClipTabsViewModel,
) : Function1<ClipModel, Unit> {

    override fun invoke(clip: ClipModel) {
        viewModel.uiState.update { it.copy(fullyVisibleClipId = clip.id) }
        viewModel.updateAdPlayback()
    }
}
