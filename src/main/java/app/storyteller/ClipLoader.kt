/*
 * Builds a one-clip model by loading a feed page for the clip key and then fetching the clip by
 * id. The feed result only supplies the title, title image, theme, total and bottom-banner flag.
 * The clip fetch alone decides success or failure.
 */
package app.storyteller

import app.clip.ClipHelpers
import app.clip.BraneTraEntity
import app.story.state.BraneTraRepository
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import com.torsano.remote.common.result.OperationResult
import kotlinx.collections.immutable.toImmutableList
import ui.common.TimeUtils

class ClipLoader(
    private val repository: BraneTraRepository,
) {
    public suspend fun loadClip(clipKey: ClipKey, clipId: String): OperationResult<BraneTraModel> {
        // A feed failure is tolerated; its fields fall back to empty strings, zero and false.
        val feedResult = repository.loadBraneTra(1, clipKey, null, true)
        val feed: BraneTraEntity? = (feedResult as OperationResult<*>).getOrNull() as BraneTraEntity?
        val result = repository.fetchClip(clipId)
        // A failed clip fetch is returned unchanged, even when the feed loaded.
        return when (result) {
            is OperationResult.Success -> {
                val clip = result.value
                val feedTitle = feed?.feedTitle
                val title = feedTitle ?: ""
                val feedTitleImageUrl = feed?.feedTitleImageUrl
                val titleImageUrl = feedTitleImageUrl ?: ""
                val theme = feed?.theme
                val total = TimeUtils.orZero(feed?.total)
                // The model holds only the fetched clip, even when the feed lists more.
                val clips = listOf(ClipHelpers.run { clip.toFeedState() }).toImmutableList()
                val showBottomBannerAd = TimeUtils.orFalse(feed?.showBottomBannerAd)
                // The two false flags after the clips, the 0L and the false before the banner flag
                // are fixed values here, not read from the feed.
                val model = BraneTraModel(title, titleImageUrl, clips, false, false, theme, 0L, total, false, showBottomBannerAd)
                OperationResult.Success(model)
            }
            is OperationResult.Failure -> result
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
