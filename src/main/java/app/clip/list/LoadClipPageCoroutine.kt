/*
 * Loads one page of clips into the view model's UI state, using viewCounter as the page index.
 */
package app.clip.list

import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.flow.update

internal suspend fun loadClipPage(viewModel: ClipViewModel, state: String?) {
    viewModel.cleanupHelper.addClipIds(viewModel.disposedKeys)
    viewModel.disposedKeys.clear()
    val clipPager = viewModel.viewCounter
    // On the first page (counter 0) this guard never returns. On later pages it stops unless
    // canPaginate is true and the list is IDLE, which blocks overlapping page loads.
    if (clipPager.intValue != 0 &&
        (clipPager.intValue == 0 ||
                !viewModel.uiState.value.canPaginate ||
                viewModel.uiState.value.listState != LoadState.IDLE)
    ) {
        return
    }

    viewModel._uiState.update {
        it.copy(
            listState = if (clipPager.intValue == 0) LoadState.LOADING
            else LoadState.PAGINATING
        )
    }

    // The first page starts from firstPageToken. Later pages use the caller's cursor.
    val pageState = if (clipPager.intValue > 0) state else viewModel.firstPageToken

    when (val result = viewModel.clipRepository.loadClip(
        clipKey = viewModel.clipSource,
        cursor = pageState,
        index = clipPager.intValue
    )) {
        is OperationResult.Success -> {
            viewModel.loadingState.isLoading.value = false
            // Cleared after any success, so a later reload with counter 0 passes a null cursor.
            viewModel.firstPageToken = null
            val data = result.value
            val newClipCount = viewModel.countPlayableClips(data)
            // Always true for the first page. On later pages it is true only if the page had
            // playable clips.
            val nextPageExists = newClipCount > 0 || clipPager.intValue == 0

            // canPaginate is true only when the page was full. For example, a pageSize of 20 with
            // 20 clips gives true and 19 gives false. Without pagingConfig it is false.
            viewModel._uiState.update {
                it.copy(
                    isError = false,
                    error = "",
                    isLoading = false,
                    canPaginate = it.pagingConfig?.let { size ->
                        data.clips.size >= size.pageSize
                    } ?: false,
                    listState = LoadState.IDLE,
                    lastPageHadUnviewedClips = nextPageExists,
                )
            }
            // Captured before the counter is incremented on the next line, which would otherwise
            // hide that this was page 0.
            val wasFirstPage = clipPager.intValue == 0
            if (viewModel.uiState.value.canPaginate) clipPager.intValue = clipPager.intValue + 1
            if (wasFirstPage && viewModel.uiState.value.braneTra?.clips.isNullOrEmpty())
                viewModel.onEmptyFeed()
        }

        is OperationResult.Failure -> {
            viewModel.loggingService.logError(
                "Getting error while updating clip feed: ${result.exception.message ?: ""}",
                "ClipListViewModel",
                result.exception
            )
            // Setting canPaginate to false makes the guard reject later pages until the state is
            // changed elsewhere.
            viewModel._uiState.update {
                it.copy(
                    isError = true,
                    error = result.exception.message ?: "",
                    isLoading = false,
                    canPaginate = false,
                    listState = LoadState.ERROR
                )
            }
        }
    }
}
