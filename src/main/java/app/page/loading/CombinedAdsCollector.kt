/*
 * Turns each story/page pair into a PageAdLoadingResult by calling the StoryAdsLoader's resolveAd
 * once for each of four ad slots. Each call passes a cached ad, a load job and a deferred callback
 * bound to the same story, and to the page for two of them. The four results go downstream
 * together with the current page and story.
 */
package app.page.loading

import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.flow.FlowCollector

internal class CombinedAdsCollector(
    private val upstream: FlowCollector<PageAdLoadingResult>,
    private val owner: StoryAdsManager,
    private val cats: List<*>
) : FlowCollector<Pair<Story, Page>?> {
    override suspend fun emit(value: Pair<Story, Page>?) {
        // A null pair throws NullPointerException here, so this collector expects only non-null
        // values.
        val (
                story, page) = value!!
        val adsCachedStorage = owner.adsCachedStorage
        // Read once, so all four callbacks carry the same version as their index even if
        // adsVersion changes while this runs.
        val snapshotVersion = owner.adsVersion

        val adForStoryJob = adsCachedStorage.resolveAd(
            ad = adsCachedStorage.nextPageAd,
            job = adsCachedStorage.storyLoadJob,
            resolveCallback = UpdatePageAdsCallback(adsCachedStorage, story, page, snapshotVersion, cats)
        )
        val adForPageJob = adsCachedStorage.resolveAd(
            ad = adsCachedStorage.adForStory,
            job = adsCachedStorage.pageAdJob,
            resolveCallback = PageAdsLoadCallback(adsCachedStorage, story, page, snapshotVersion, cats)
        )
        val pageAdJob = adsCachedStorage.resolveAd(
            ad = adsCachedStorage.adForPage,
            job = adsCachedStorage.pageLoadJob,
            resolveCallback = PageAdsUpdateCallback(adsCachedStorage, story, snapshotVersion, cats)
        )
        val storyAdJob = adsCachedStorage.resolveAd(
            ad = adsCachedStorage.nextStoryAd,
            job = adsCachedStorage.storyAdJob,
            resolveCallback = ClientAdsLoadCallback(adsCachedStorage, story, snapshotVersion, cats)
        )
        upstream.emit(
            PageAdLoadingResult(
                currentPage = page,
                currentStory = story,
                adForStory = adForStoryJob,
                adForPage = adForPageJob,
                pageAdJob = pageAdJob,
                pageLoadJob = storyAdJob
            )
        )
    }

}
