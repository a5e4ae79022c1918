/*
 * A suspend callback meant to serve as a coroutine body. It writes up to three successive states
 * through the view model's uiState flow around one call to braneTraList.
 */
package app.clip.tabs

import app.search.CategoryModel
import com.torsano.domain.entities.StorytellerError
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Loads the feed for [category], marking the state as loading first and
 * then storing either the loaded feed or a content-not-found error.
 */
internal class LoadCategoryFeedCoroutine(
    private val viewModel: ClipTabsViewModel,
    private val category: CategoryModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing isError here removes any earlier failure before the new load starts.
        viewModel.uiState.update {
            it.copy(isLoading = true, isError = false)
        }
        val operationResult = viewModel.braneTraList.loadBraneTraModel(category)
        // On success, the error field keeps whatever value it had; only the flags and the feed
        // change.
        if (operationResult is OperationResult.Success) {
            val braneTraModel = operationResult.value
            viewModel.uiState.update {
                it.copy(isLoading = false, isError = false, braneTraModel = braneTraModel)
            }
        }
        // The failure's own details are not kept. braneTraModel keeps its earlier value, so a
        // previously loaded feed can stay stored alongside the error.
        if (operationResult is OperationResult.Failure) {
            viewModel.uiState.update {
                it.copy(
                    isLoading = false,
                    isError = true,
                    error = StorytellerError.ContentNotFoundError,
                )
            }
        }
    }
}
