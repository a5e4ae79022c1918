package app.search

import app.analytics.UserActivityTracker
import app.story.StoryCategoryFinder
import app.model.StoryStatus
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.UserActivity
import com.torsano.ui.search.SearchFragment

internal class SearchEventTracker(
    private val index: Int,
    private val owner: Any
) {
    suspend operator fun invoke() {
        when (index) {
            0 -> {
                val search = (owner as SearchFragment)
                val searchAnalyticsTracker = (search.searchAnalyticsTracker.value)

                val hasFocus = search.viewModel.value.isFocused.value
                val query = search.viewModel.value.lastQuery.value
                val request = search.viewModel.value.createRequest()
                val filter = search.viewModel.value.panelState.value

                val searchTerm = request.query
                val searchFrom = searchAnalyticsTracker.searchFrom

                // Each playback field may be null when search was not opened from a story, so
                // every use is null-safe.
                val story = searchAnalyticsTracker.playbackState?.story
                val storyPage = searchAnalyticsTracker.playbackState?.position
                val page = searchAnalyticsTracker.playbackState?.page
                val pageNumber = searchAnalyticsTracker.playbackState?.pageIndex

                val clip = searchAnalyticsTracker.listContext
                val list = PlaybackMode.LIST

                val storyCategories = searchAnalyticsTracker.playbackState?.categories
                val storyShow = searchAnalyticsTracker.playbackState?.showCategories

                (searchAnalyticsTracker.analytics as UserActivityTracker).track(
                    UserActivity(
                        type = UserActivity.EventType.DISMISSED_FILTERS,
                        storyId = story?.id,
                        storyTitle = story?.titles?.internal,
                        storyDisplayTitle = story?.titles?.longDisplay,
                        storyReadStatus = storyShow?.let { (if (it) StoryStatus.READ else StoryStatus.UNREAD).value },
                        storyPageCount = story?.pageCount,
                        storyIndex = storyPage,

                        clipId = clip?.clipId,
                        clipTitle = clip?.clipTitle,
                        clipIndex = clip?.clipIndex,
                        clipActionUrl = clip?.shareUrl,
                        isLive = clip?.isLive,
                        clipActionText = clip?.summary,
                        clipActionType = clip?.subtitle,

                        searchFrom = searchFrom.serializedValue,
                        searchSort = filter.sortOrder.serializedValue,
                        searchFilter = "contentType=${filter.contentType.serializedValue}&datePosted=${filter.datePosted.value}",
                        searchTerm = query,
                        isSuggestion = hasFocus,
                        initialInput = searchTerm,
                        pageId = page?.id,
                        pageType = page?.type?.value,
                        pageIndex = pageNumber,
                        pageTitle = page?.title,
                        pageHasAction = page?.hasAction,
                        pageActionText = page?.action?.text,
                        pageActionUrl = UserActivityTracker.resolveActionUrl(page?.action?.url, page),
                        pageActionType = page?.action?.type?.value,
                        storyPlaybackMode = list.mode,
                        categoryDetails = story?.categories
                            ?: clip?.categories,
                        categories = story?.categoryNames
                            ?: clip?.categories?.map { category -> category.name },
                        collection = clip?.collectionId,
                        currentCategory = story?.let { StoryCategoryFinder.findCategory(it, storyCategories) },
                        metadata = searchAnalyticsTracker.metadata
                    )
                )
            }
            else -> {
                (owner as NativeCustomFormatAd).recordImpression()
            }
        }
    }
}
