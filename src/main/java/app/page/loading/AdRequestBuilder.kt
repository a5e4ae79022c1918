/*
 * Attaches the current page's ID and the loaded page's ID to the page-ad and story-ad results,
 * then inserts those ads. It then increments the shared ads version and refreshes the page-ads
 * cache with the new version. Each `coroutineScope` call waits for all of its child coroutines to
 * finish, so page insertion, story insertion and the cache update run strictly in that order.
 */
package app.page.loading

import app.ads.usecases.InsertAdPagesJob
import app.ads.usecases.InsertStoryAdCoroutine
import kotlinx.coroutines.coroutineScope

class AdRequestBuilder(
    private val source: PageAdLoadingResult,
    private val target: StoryAdsManager,
    private val pageId: String,
    private val categories: List<String>,
) : suspend () -> Unit {
    /**
     * If an ad result in the source is null, the safe-call `copy` passes null on to the job
     * instead of a tagged copy.
     */
    override suspend fun invoke() {
        coroutineScope(
            InsertAdPagesJob(
                source.pageAdsAfter?.copy(
                    relatedId = pageId,
                    relatedPageId = source.page.id,
                ),
                source.page,
                target.updatePagesWithAdsUseCase,
                relatedToPageId = true,
                pageAdsBefore = source.pageAdsBefore?.copy(
                    relatedId = pageId,
                    relatedPageId = source.page.id,
                ),
            )
        )
        coroutineScope(
            InsertStoryAdCoroutine(
                source.storyAdsAfter?.copy(
                    relatedId = pageId,
                    relatedPageId = source.page.id,
                ),
                target.updateStoriesWithAdsUseCase,
                source.storyAdsBefore?.copy(
                    relatedId = pageId,
                    relatedPageId = source.page.id,
                ),
                relatedToPageId = true,
            )
        )
        // The incremented version is written back before the cache update, so the cache is tagged
        // with the newer number, for example adsVersion 3 becomes 4 and 4 is passed on.
        val version = target.adsVersion + 1
        target.adsVersion = version

        target.updatePageAdsCacheUseCase.updatePageAdsCache(
            source.story,
            source.page,
            version,
            categories,
        )
    }
}
