/*
 * Tracks page changes for ad placement as a story and page selection flows through. Each pair
 * refreshes that story's ads and updates a page counter. Only non-ad selections with both a story
 * and a page are forwarded. Before forwarding, they request four kinds of ad under the current ads
 * version.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

internal class PageSelectionCollector(private val upstream: FlowCollector<Any?>, private val storyAdsManager: StoryAdsManager, private val categories: List<String>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        value as Pair<Story?, Page?>
        val (story, page) = value
        storyAdsManager.cleanAdsUseCase.refreshStoryAds(story, page)
        val isAd = page?.isAd == true || story?.isAd == true
        val pageId = page?.id ?: ""
        // The counter moves only when the page id changes. Going from page p1 to p2, with p2 not
        // an ad, adds one and stores p2. Seeing p2 again changes nothing. Moving to an ad page
        // stores its id but leaves the index alone. A null page counts as the empty id.
        storyAdsManager.betweenStoryPagesAdsCounter.run {
            if (text != pageId) {
                if (!isAd) {
                    ++index
                }
                text = pageId
            }
        }
        // Ad pages and selections without a story or page are dropped here and are not forwarded.
        if (story != null && page != null && !isAd) {
            val version = storyAdsManager.adsVersion
            storyAdsManager.adsCachedStorage.run {
                StoryAdsLoader.requestIfMissing(adForStory, pageAdJob, PageUpdateAction(this, story, page, version, categories))
                StoryAdsLoader.requestIfMissing(adForPage, pageLoadJob, PageUpdateCallback(this, story, page, version, categories))
                StoryAdsLoader.requestIfMissing(nextStoryAd, storyAdJob, StoryIndexAction(this, story, version, categories))
                StoryAdsLoader.requestIfMissing(nextPageAd, storyLoadJob, ClientAdsLoadCallback(this, story, version, categories))
            }
            upstream.emit(Pair(story, page))
        }
    }
}
