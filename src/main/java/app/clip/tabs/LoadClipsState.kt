/*
 * Fetches the follow-category status from the view model's repository and stores it in the tab UI
 * state. A failed fetch stores a model whose categoriesStatuses is null, so the state field is
 * replaced either way.
 */
package app.clip.tabs

import app.category2.FollowCategoryStatusModel
import com.torsano.remote.common.result.OperationResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadClipsState(
    private val viewModel: ClipTabsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val opResult = viewModel.braneTraRepository.fetchFollowStatus()

        // The success value is cast with as, so a value of any other type throws
        // ClassCastException here, and the state is then not updated.
        val status: FollowCategoryStatusModel =
            when (opResult) {
                is OperationResult.Success<*> ->
                    opResult.value as FollowCategoryStatusModel

                is OperationResult.Failure ->
                    FollowCategoryStatusModel(categoriesStatuses = null)
            }

        // Update the UI state with the new status
        val stateFlow = viewModel.uiState
        // MutableStateFlow.update retries the copy if the value changes concurrently, so other
        // fields written in the meantime are kept.
        stateFlow.update { current: ClipTabsState ->
            current.copy(followCategoryStatusModel = status)
        }
    }
}
