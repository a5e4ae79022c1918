/*
 * Fetches a clip collection, marks each clip as liked or shared from the interaction store, then
 * sorts the clips by the feed's sort mode and returns the rebuilt response, or null when the fetch
 * yields nothing.
 */
package app.clips

import cache.ClipsCache
import clipsource.ClipsDataSource
import com.torsano.domain.entities.StorytellerError
import feed.BraneTraResponse
import feed.ClipInteractionState

class ClipsRepository(
    val api: ClipsDataSource,
    val cache: ClipsCache
) {
    @Throws(StorytellerError.InvalidAPIKeyError::class, StorytellerError.NetworkError::class)
    suspend fun loadClips(collectionId: String): BraneTraResponse? {
        val response = api.fetchClips(collectionId) ?: return null

        val data =
            response.items.map { clip ->
                val id = clip.id
                // Liked and shared flags come from the locally held ID sets, not from the fetched
                // clip.
                val isLiked = api.interactions.store.likedIds.contains(id)
                val isShared = api.interactions.store.sharedIds.contains(id)
                clip.copy(interactionState = ClipInteractionState(isLiked, isShared))
            }
        val feed = response.copy(items = data)
        val sorted =
            when (feed.sortMode.ordinal) {
                0 -> feed.items.sortedWith(NavigateEvent(0))
                1 -> feed.items.sortedWith(
                    BottomSheetWebViewCallback(
                        EvroNoEvent(0)
                    )
                )
                2 -> feed.items.sortedWith(ArticleViewRetractableBanner(DiscoveryState()))
                else -> throw NoWhenBranchMatchedException()
            }

        return feed.copy(items = sorted)
    }

}
