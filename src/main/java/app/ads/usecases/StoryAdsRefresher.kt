/*
 * Removes ads from the pager view model, except those the viewer is on. Ad stories other than the
 * current story are dropped from pagerStories, storyItems and storiesData. Then every ad page
 * other than the current page, and other than the first page of the current ad story, is cut out
 * of its story, and that story's active page moves forward when needed. Both ad lists come from
 * one snapshot taken at the start.
 */
package app.ads.usecases

import app.page.loading.StoryPagerViewModel
import app.page.loading.StoryReadState
import kotlinx.coroutines.flow.MutableStateFlow
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story

/**
 * Domain service for refreshing story ads
 * Handles removal of shown ads and cleanup of story data
 */
internal class StoryAdsRefresher(private val storiesDataModel: StoryPagerViewModel) {
    fun refreshStoryAds(
        currentStory: Story?,
        currentPage: Page?
    ) {
        val storySource = storiesDataModel.pagerStories

        val storyAds = storySource.value.filter { it.isAd }

        val allPages = storySource.value.flatMap { it.pages }

        val pageAds = allPages.filter { it.isAd }

        // This page is kept only when the current story is itself an ad, so the opening page of
        // the ad story being viewed survives the removal below.
        var nextPage: Page? = currentStory?.pages?.first()

        if (currentStory?.isAd != true) {
            nextPage = null
        }

        val currentStoryId = currentStory?.id

        val storyMap = storyAds.filter { it.id != currentStoryId }

        (storyMap).forEach {
            val itemToRemoveId = it.id

            var expect: List<Story>
            var update: List<Story>
            // Compare-and-set loops retry on concurrent changes, so only the target story is
            // removed and other updates survive.
            do {
                expect = storySource.value
                update = expect.filter { it.id != itemToRemoveId }
            } while (!storySource.compareAndSet(expect, update))

            // storyItems is the view model's MutableStateFlow _storyItems, exposed read-only.
            val target = storiesDataModel.storyItems as MutableStateFlow<List<StoryReadState>>
            while (true) {
                val value = target.value
                val updated = value.filter { it.story.id != itemToRemoveId }
                if (target.compareAndSet(value, updated)) {
                    break
                }
            }

            storiesDataModel.storiesData.remove(itemToRemoveId)
        }

        var itemToRemoveId:String?

        val nextPageId = nextPage?.id

        pageAds.filter { it.id != currentPage?.id }
            .filter { it.id != nextPageId }
            .forEach {
                itemToRemoveId = it.id

                val storyItem = storySource.value.firstOrNull { st ->
                    st.pages.any { pg -> pg.id == itemToRemoveId }
                }

                // Pages of ad stories removed above are no longer found in any story, so they are
                // skipped here.
                val storyItem2 = storyItem ?: return@forEach

                val pageList = storyItem2.pages
                val indexOf = pageList.indexOfFirst { pg -> pg.id == itemToRemoveId }

                val updatedPages = pageList.filter { idx ->
                    idx.id != itemToRemoveId
                }


                val storyData = storiesDataModel.storiesData[storyItem2.id]
                val datamodel = storyData

                if (datamodel != null) {
                    val actual = datamodel.activePage.value

                    val activePageId = actual?.id

                    // Example: pages [A, Ad, B] with Ad active make B active. If Ad is last there
                    // is no following page, and the active page is left as it is.
                    if (activePageId == itemToRemoveId) {
                        val storyPages = storyItem2.pages
                        val nextPageOrNull = storyPages.getOrNull(indexOf + 1)

                        nextPageOrNull?.let {
                            datamodel.activePage.value = nextPageOrNull
                        }
                    }
                }

                // The story object is changed in place, then passed to updateStoryPages and
                // swapped into pagerStories by id.
                storyItem2.pages = updatedPages

                storiesDataModel.updateStoryPages(storyItem2)

                while (true) {
                    val old = storySource.value
                    val modifiedList = old.map { item ->
                        if (item.id == storyItem2.id) storyItem2 else item
                    }

                    if (storySource.compareAndSet(old, modifiedList)) break
                }
            }
    }
}
