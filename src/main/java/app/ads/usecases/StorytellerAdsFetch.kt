package app.ads.usecases

import app.ads4.StorytellerAdsFetchException
import app.ads4.StorytellerAdsManager
import app.page.loading.fetchGamPageAds
import app.page.loading.fetchGamStoryAds
import app.page.loading.fetchPageAds
import app.page.loading.fetchStoryAds
import com.torsano.domain.ads.entities.StorytellerAdRequestInfo
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CancellationException
import storyteller.ads.StorytellerAd2

/*
 * The Storyteller-served ad sources of StoryAdsUseCase (between stories) and PageAdsUseCase (between
 * pages): both hold the ads manager (StorytellerAdsManager, the one NoOpMarkerThree) and ask its
 * remote data source's fetchStoriesAds, as StorytellerAdsManager.fetchAds does for clips.
 */

/** Story ad placement sent with the request. No file shows its value: the plainest one. */
private const val PLACEMENT_STORIES = "stories"

/** Page ad placement sent with the request. No file shows its value: the plainest one. */
private const val PLACEMENT_PAGES = "pages"

/** StoryAdsUseCase's Storyteller source: one ad after the story at [storyIndex]; null when none. */
internal suspend operator fun StoryAdsHolder.invoke(story: Story, storyIndex: Int, categories: List<String>): StorytellerAd2? {
    val manager = storyAdsRepository as StorytellerAdsManager
    manager.storyAdIds.add(story.id)
    return manager.fetchStoryAd(
        StorytellerAdRequestInfo.StoriesAdRequestInfo(
            PLACEMENT_STORIES,
            categories,
            storyIndex,
            StorytellerAdRequestInfo.ItemInfo(story.categories, story.id),
        )
    )
}

/** PageAdsUseCase's Storyteller source: one ad after [page] of [story] (its related page); null when none. */
suspend operator fun StoryAdsRepoProvider.invoke(story: Story, pageIndex: Int, page: Page, categories: List<String>): StorytellerAd2? {
    val manager = storyAdsRepository as StorytellerAdsManager
    manager.pageAdIds.add(page.id)
    return manager.fetchStoryAd(
        StorytellerAdRequestInfo.StoriesAdRequestInfo(
            PLACEMENT_PAGES,
            categories,
            pageIndex,
            StorytellerAdRequestInfo.ItemInfo(story.categories, story.id),
        )
    )?.copy(relatedPageId = page.id)
}

/** StoryAdsUseCase's client source: the app's ad after the story at [storyIndex]; null when none. */
suspend operator fun StoryAdsRepoHolder.invoke(story: Story, storyIndex: Int, categories: List<String>): StorytellerAd2? =
    (storyAdsRepository as StorytellerAdsManager).fetchStoryAds(story, adRequest(PLACEMENT_STORIES, story, storyIndex, categories))

/** StoryAdsUseCase's GAM source: the first ad module's ad after the story at [storyIndex]; null when none. */
suspend operator fun StoryAdsRepoClient.invoke(story: Story, storyIndex: Int, categories: List<String>): StorytellerAd2? =
    (storyAdsRepository as StorytellerAdsManager).fetchGamStoryAds(story, adRequest(PLACEMENT_STORIES, story, storyIndex, categories))

/** PageAdsUseCase's client source: the app's ad after [page] of [story]; null when none. */
suspend operator fun StoryAdsRepoConsumer.invoke(story: Story, pageIndex: Int, page: Page, categories: List<String>): StorytellerAd2? =
    (storyAdsRepository as StorytellerAdsManager).fetchPageAds(page, adRequest(PLACEMENT_PAGES, story, pageIndex, categories))

/** PageAdsUseCase's GAM source: the first ad module's ad after [page] of [story]; null when none. */
suspend operator fun StoryAdsRepoUser.invoke(story: Story, pageIndex: Int, page: Page, categories: List<String>): StorytellerAd2? =
    (storyAdsRepository as StorytellerAdsManager).fetchGamPageAds(story, page, adRequest(PLACEMENT_PAGES, story, pageIndex, categories))

/** The request of one story or page ad, as the Storyteller source builds it. */
private fun adRequest(placement: String, story: Story, index: Int, categories: List<String>) =
    StorytellerAdRequestInfo.StoriesAdRequestInfo(
        placement,
        categories,
        index,
        StorytellerAdRequestInfo.ItemInfo(story.categories, story.id),
    )

/**
 * fetchAds' story counterpart: null on any failure (logged), otherwise the ad built the same way
 * as a clip ad, for the story of the request.
 */
private suspend fun StorytellerAdsManager.fetchStoryAd(adRequestInfo: StorytellerAdRequestInfo.StoriesAdRequestInfo): StorytellerAd2? {
    val dto = try {
        remoteDataSource.fetchStoriesAds(adRequestInfo) ?: run {
            logger.error("Error fetching storyteller ads (null)", "Storyteller", StorytellerAdsFetchException.instance)
            null
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        logger.error("Error fetching storyteller ads", "Storyteller", e)
        null
    } ?: return null
    return buildStorytellerAd(dto, adRequestInfo.itemInfo.contentId, adRequestInfo.adIndex)
}
