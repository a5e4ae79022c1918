package api

import app.branetra.ClipKey
import app.category2.FollowCategoryStatusModel
import app.clip.BraneTraEntity
import app.clip.ClipEntity
import app.search.CategoryModel
import com.torsano.remote.common.result.OperationResult

/**
 * Clip feed operations: paged feed loading, search, clip lookup and category following.
 */
interface ClipApi {
    suspend fun loadBraneTra(
        page: Int,
        clipKey: ClipKey,
        optionalClipId: String?,
        shouldPrefetchNextPage: Boolean
    ): OperationResult<BraneTraEntity>

    suspend fun fetchBraneTra(searchFilter: CategoryModel): OperationResult<BraneTraEntity>

    suspend fun fetchFollowStatus(): OperationResult<FollowCategoryStatusModel>

    suspend fun fetchClip(clipId: String): OperationResult<ClipEntity>

    suspend fun followCategory(categoryId: String, categoryType: String?)

    fun containsViewedClips(clipId: String): Boolean

    suspend fun unfollowCategory(categoryId: String, categoryType: String?)
}
