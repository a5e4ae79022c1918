package app.storyteller

import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.story.state.BraneTraRepository
import com.torsano.remote.common.result.OperationResult
import common.ContentHelper

/**
 * Loads a page of the clip feed for the clip list view model (app.clip.list.ViewModelFactory builds it over the
 * feed repository) and for the clips entry point (as app.repository.SingleClipCacheRepository). The same load stands,
 * merged with a worker injector, in NotificationConfigurationWorkerMembersInjector.
 */
open class ClipViewModelLoader(
    private val repository: BraneTraRepository,
) {
    suspend fun loadClip(
        clipKey: ClipKey,
        cursor: String? = null,
        index: Int = 0,
        forceRefresh: Boolean = true,
    ): OperationResult<BraneTraModel> {
        return when (val result = repository.loadBraneTra(index, clipKey, cursor, forceRefresh)) {
            // Only successful results are converted to the sheet model; failures pass through unchanged.
            is OperationResult.Success -> OperationResult.Success(ContentHelper.toSheetModel(result.value))
            is OperationResult.Failure -> result
        }
    }
}
