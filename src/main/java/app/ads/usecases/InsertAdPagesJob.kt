/*
 * Inserts one ad page into a story held by the pager view model, directly after the page the ad
 * relates to, and can also add a copy of a related ad page. The job works on a snapshot of the
 * story's pages and marks the ad as read. Then, under a lock on the ads context, it merges that
 * list into the story's latest pages and writes the result to the story, the active story,
 * updateStoryPages and the pagerStories flow. When run as a coroutine block it ignores its scope.
 */
package app.ads.usecases

import com.torsano.Storyteller
import com.torsano.domain.entities.arePageReadsDisabled
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import storyteller.ads.StorytellerAd2
import storyteller.ads.toPage
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

/**
 * Job that handles ad page insertion into stories
 * Manages ad placement, deduplication, and ViewModel state updates
 */
internal class InsertAdPagesJob(
    val ad: StorytellerAd2?,
    val page: Page,
    private val storyAdsContext: StoryAdsContext2,
    private val copyAdvertiser: Boolean,
    private val relatedAd: StorytellerAd2?
) : suspend (CoroutineScope) -> Unit {
    /** Run as a coroutine's block (DispatchPageAdJob). */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Returns without change when there is no ad, when the story is no longer in pagerStories, or
     * when a page related to the same page as this ad is already present.
     */
    operator fun invoke() {
        val ad = ad ?: return

        val storyId = page.storyId


        val story =
            storyAdsContext.storiesDataModel.pagerStories.value.firstOrNull { it.id == storyId }

        story ?: return

        val storyPages = story.pages

        val adExisting = storyPages.any { it.pageAdRelatedId == ad.relatedPageId }

        if (adExisting) {
            return
        }

        val mergePagesWithAds = storyAdsContext.mergePagesWithAdsUseCase

        val adPage = ad.toPage(false)

        val relatedAdPage = relatedAd?.toPage(false)


        mergePagesWithAds.markPageAsReadUseCase.markPageAsRead(adPage)

        val mutablePages = story.pages.toMutableList()
        
        var indexOfRelatedPage = mutablePages.indexOfFirst { it.id == ad.relatedPageId }

        // Example: pages [P0, P1, P2] with P1 related give [P0, P1, Ad, P2], and when the related
        // page is last no ad page is added. With copyAdvertiser, a related index above 0 and a
        // related ad, the copy goes in at the related index, giving [P0, Copy, P1, Ad, P2].
        if (indexOfRelatedPage != -1) {
            if (indexOfRelatedPage < mutablePages.size - 1) {
                mutablePages.add(indexOfRelatedPage + 1, adPage)
            }

            if (copyAdvertiser && indexOfRelatedPage != 0 && relatedAdPage != null) {
                // A fresh random id keeps the copy apart from the source ad page in the id-based
                // dedup and merge below.
                val copy = relatedAdPage.copy(id = UUID.randomUUID().toString())
                copy.advertiserName = relatedAdPage.advertiserName
                copy.standardAdMetaData = relatedAdPage.standardAdMetaData
                mutablePages.add(indexOfRelatedPage, copy)
            }
        }

        val distinctList = mutablePages.distinctBy { it.id }

        val mappedIds = mutablePages.filter { it.isAd }.map { it.id }

        if (!Storyteller.arePageReadsDisabled) {
            val readPageIds = storyAdsContext.storiesDataModel.readPages
            readPageIds.addAll(mappedIds)
        }

        // The story is looked up again because pagerStories may have changed since the snapshot
        // above, and other blocks locking the same context cannot interleave with this update.
        synchronized(storyAdsContext) {
            val updatedStory =
                storyAdsContext.storiesDataModel.pagerStories.value.firstOrNull { it.id == storyId }

            if (updatedStory != null) {
                val distinctList = mergeInto(updatedStory.pages, mutablePages).distinctBy { it.id }

                updatedStory.pages = distinctList

                val activeStory = storyAdsContext.storiesDataModel.activeStory.value
                if (activeStory != null) {
                    val id = activeStory.id
                    if (id == storyId) {
                        activeStory.pages = distinctList
                    }
                }

                storyAdsContext.storiesDataModel.updateStoryPages(updatedStory)

                var expect: List<Story>
                var update: List<Story>

                // Retries until the compare-and-set succeeds, so a list replaced concurrently is
                // re-read instead of overwritten.
                do {
                    expect = storyAdsContext.storiesDataModel.pagerStories.value
                    update =
                        expect.map { if (it.id == storyId) it.copy(pages = distinctList) else it }

                } while (!storyAdsContext.storiesDataModel.pagerStories.compareAndSet(
                        expect,
                        update
                    )
                )
            }
        }
    }

    /** Adds pages missing from [current], each placed after its predecessor in [added]. */
    private fun mergeInto(current: List<Page>, added: List<Page>): List<Page> {
        // Example: current [A, B] and added [A, X, B] give [A, X, B]. A new first page, or one
        // whose predecessor is missing from the result, lands at index 0 because indexOfFirst
        // returns -1.
        val result = current.toMutableList()
        added.forEachIndexed { index, page ->
            if (result.none { it.id == page.id }) {
                val previousId = added.getOrNull(index - 1)?.id
                result.add(result.indexOfFirst { it.id == previousId } + 1, page)
            }
        }
        return result
    }
}
