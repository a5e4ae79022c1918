/*
 * Loads the feed for the view model's clip key and start clip, and writes the loading, success and
 * failure steps into uiState in turn.
 */
package app.clip.tabs

import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadContentCoroutine(
    private val viewModel: ClipTabsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Marks loading and clears any earlier error before the suspending call.
        viewModel.uiState.update { it.copy(isLoading = true, isError = false) }
        val result = viewModel.clipRepository.loadClip(viewModel.clipKey, viewModel.startClipId)
        if (result is OperationResult.Success) {
            val feed = result.value
            viewModel.uiState.update { it.copy(isLoading = false, isError = false, braneTraModel = feed) }
        }
        // Any failure sets isError with ContentNotFoundError and leaves the earlier braneTraModel
        // in place.
        if (result is OperationResult.Failure) {
            viewModel.uiState.update {
                it.copy(isLoading = false, isError = true, error = StorytellerError.ContentNotFoundError)
            }
        }
    }
}
