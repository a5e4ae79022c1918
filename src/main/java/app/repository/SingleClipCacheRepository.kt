package app.repository

import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.story.state.BraneTraRepository
import com.torsano.remote.common.result.OperationResult
import common.ContentHelper

/**
 * Loads one page of a clip collection through the clip repository and hands it on as the sheet
 * model the clips entry point shows.
 */
class SingleClipCacheRepository(
    private val repository: BraneTraRepository,
) {
    suspend fun loadClip(
        clipKey: ClipKey,
        cursor: String? = null,
        index: Int = 0,
        forceRefresh: Boolean = true,
    ): OperationResult<BraneTraModel> =
        when (val result = repository.loadBraneTra(index, clipKey, cursor, forceRefresh)) {
            // Only successful results are converted to the sheet model; failures pass through
            // unchanged.
            is OperationResult.Success -> OperationResult.Success(ContentHelper.toSheetModel(result.value))
            is OperationResult.Failure -> result
        }
}
