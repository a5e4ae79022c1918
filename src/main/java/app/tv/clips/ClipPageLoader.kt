/*
 * Fetches one page of clips for the view model's collection and records the outcome in its UI
 * state. The list state moves to loading or paginating, then to idle on success or error on
 * failure.
 */
package app.tv.clips

import app.clip.list.LoadState as LoadingState
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.flow.update

internal class ClipPageLoader(private val viewModel: ClipTvViewModel) {
    suspend fun loadPage() {
        val state = viewModel.uiState.value
        val cursor = viewModel.nextCursor
        val isFirstPage = viewModel.pageIndex == 0
        // The first page always proceeds; later pages load only when pagination is allowed and the
        // list is idle, so an in-flight or failed load blocks them.
        if (!isFirstPage && !(state.canPaginate && state.listState == LoadingState.IDLE)) return
        viewModel.uiState.update { it.copy(listState = if (isFirstPage) LoadingState.LOADING else LoadingState.PAGINATING) }
        val currentPageIndex = viewModel.pageIndex
        when (val result = viewModel.pagingRepository.loadClip(
            viewModel.clipCollection, cursor, currentPageIndex,
        )) {
            is OperationResult.Success -> {
                val paginated = result.value
                val config = viewModel.uiState.value.pagingConfig
                // A page shorter than the configured size ends pagination; with no config,
                // pagination is switched off.
                viewModel.uiState.update {
                    it.copy(
                        isLoading = false,
                        canPaginate = config != null && paginated.clips.size >= config.pageSize,
                        listState = LoadingState.IDLE,
                    )
                }
                // pageIndex advances only after a full page, so the next call requests the
                // following index.
                if (viewModel.uiState.value.canPaginate) { viewModel.pageIndex += 1 }
            }
            is OperationResult.Failure -> {
                viewModel.uiState.update { it.copy(isLoading = false, listState = LoadingState.ERROR) }
            }
        }
    }
}
