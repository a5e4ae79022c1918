/*
 * Marks the tab state as loading with no error, then asks the view model's clip repository to load
 * the clip at the view model's start id, and sets the error flag only when that load returns a
 * failure.
 */
package app.clip.tabs

import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal class ClipsFetchRunner(
    private val viewModel: ClipTabsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow: MutableStateFlow<ClipTabsState> = viewModel.uiState

        // Clearing isError here means a repeated run starts without an error left over from an
        // earlier failed load.
        flow.update { it.copy(isLoading = true, isError = false) }

        val startId: String = viewModel.startClipId
        val loadResult = viewModel.clipRepository.loadClip(
            clipKey = viewModel.clipKey,
            clipId = startId
        )

        if (loadResult is OperationResult.Failure) {
            flow.update { it.copy(isLoading = false, isError = true) }
        }
    }
}
