@file:JvmName("StorytellerAdsRequests")

package app.page.loading

import app.ads4.StorytellerAdsManager
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import storyteller.ads.StorytellerAd2

/*
 * The story and page ad requests of the ads manager (StoriesAdsLoadContinuation and
 * StoriesAdsContinuation keep their state): the client ones ask the app's StorytellerDelegate
 * (StoryAdLoader / PageAdLoader), the GAM ones ask the plugged ad modules in turn (GamAdFetcher /
 * GamAdFetchCoroutine). Each suspends until the callbacks resume it with the ad or null.
 */

/** The client's ad after [story]. */
suspend fun StorytellerAdsManager.fetchStoryAds(
    story: Story,
    adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo
): StorytellerAd2? = suspendCoroutine { continuation ->
    scope.launch(block = StoryAdLoader(this, adRequest, story, continuation, null) as suspend CoroutineScope.() -> Unit)
}

/** The client's ad after [page]. */
suspend fun StorytellerAdsManager.fetchPageAds(
    page: Page,
    adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo
): StorytellerAd2? = suspendCoroutine { continuation ->
    scope.launch(block = PageAdLoader(this, adRequest, page, continuation, null) as suspend CoroutineScope.() -> Unit)
}

/** The first GAM module's ad after [story]; the story counts as asked until no module has one. */
suspend fun StorytellerAdsManager.fetchGamStoryAds(
    story: Story,
    adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo
): StorytellerAd2? {
    storyAdIds.add(story.id)
    return suspendCoroutine { continuation ->
        scope.launch(block = GamAdFetcher(this, story, modulesProvider.items.orEmpty(), continuation, adRequest))
    }
}

/** The first GAM module's ad after [page] of [story]; the page counts as asked until no module has one. */
suspend fun StorytellerAdsManager.fetchGamPageAds(
    story: Story,
    page: Page,
    adRequest: StorytellerAdRequestInfo.StoriesAdRequestInfo
): StorytellerAd2? {
    pageAdIds.add(page.id)
    return suspendCoroutine { continuation ->
        scope.launch {
            GamAdFetchCoroutine(this@fetchGamPageAds, page, modulesProvider.items.orEmpty(), continuation, adRequest, story)()
        }
    }
}
