/*
 * Handles a loaded clip feed result for the clip tabs view model. A null result with forceReload
 * set only retries through loadClip(false); otherwise it launches one of two coroutines, chosen by
 * autoStart. A non-null result is published into uiState, except when startClipId is set and
 * missing from the feed: then it reloads and launches once, guarded by hasRequestedStart.
 */
package app.clip.tabs

import app.branetra.BraneTraModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.clip.tabs.LoadContentCoroutine as ClipAdViewFactory
import app.clip.tabs.ClipsFetchRunner as ClipMediaFactory

class ClipDataCollector(
    private val forceReload: Boolean,
    private val viewModel: ClipTabsViewModel
) : suspend (BraneTraModel?) -> Unit {

    override suspend fun invoke(clipResult: BraneTraModel?) {
        if (clipResult == null) {
            if (forceReload) {
                viewModel.loadClip(false)
            } else {
                if (viewModel.autoStart) {
                    viewModel.viewModelScope.launch(block = ClipAdViewFactory(viewModel))
                } else {
                    viewModel.viewModelScope.launch(block = ClipMediaFactory(viewModel))
                }
            }
        } else {
            // The requested start clip is missing from the feed: reload once
            if (viewModel.startClipId.length > 0) {
                if (!clipResult.clips.any { clip -> clip.id == viewModel.startClipId }) {
                    // hasRequestedStart is set before the reload, so a later feed that still lacks
                    // the start clip falls through and is published instead of looping.
                    if (!viewModel.hasRequestedStart) {
                        viewModel.hasRequestedStart = true
                        viewModel.loadClip(false)
                        if (viewModel.autoStart) {
                            viewModel.viewModelScope.launch(block = ClipAdViewFactory(viewModel))
                        } else {
                            viewModel.viewModelScope.launch(block = ClipMediaFactory(viewModel))
                        }
                        return
                    }
                }
            }
            // Publishing clears both the loading and error flags.
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    isError = false,
                    braneTraModel = clipResult
                )
            }
        }
    }
}
