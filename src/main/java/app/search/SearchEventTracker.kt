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

                val searchTerm = request.searchTerm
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
                        eventType = UserActivity.EventType.DISMISSED_FILTERS,
                        storyId = story?.id,
                        storyKey = story?.titles?.internal,
                        storyTitle = story?.titles?.longDisplay,
                        storyStatus = storyShow?.let { (if (it) StoryStatus.READ else StoryStatus.UNREAD).value },
                        storyPageCount = story?.pageCount,
                        currentPage = storyPage,

                        clipId = clip?.clipId,
                        clipTitle = clip?.clipTitle,
                        clipIndex = clip?.clipIndex,
                        clipUrl = clip?.shareUrl,
                        clipIsLive = clip?.isLive,
                        clipDescription = clip?.summary,
                        clipSubtitle = clip?.subtitle,

                        trigger = searchFrom.serializedValue,
                        filterSortOrder = filter.sortOrder.serializedValue,
                        filterSortBy = "contentType=${filter.contentType.serializedValue}&datePosted=${filter.datePosted.value}",
                        filterQuery = query,
                        filterApplied = hasFocus,
                        searchTerm = searchTerm,
                        pageId = page?.id,
                        pageType = page?.type?.value,
                        pageIndex = pageNumber,
                        pageTitle = page?.title,
                        pageHasChildInfo = page?.hasAction,
                        pageChildInfo = page?.action?.text,
                        pageChildId = UserActivityTracker.resolveActionUrl(page?.action?.url, page),
                        pageChildType = page?.action?.type,
                        playMode = list.mode,
                        hasAudio = clip?.hasAudio ?: false,
                        categoryCtas = story?.categories
                            ?: clip?.categories,
                        storyCategories = story?.categoryNames
                            ?: clip?.categories?.map { category -> category.name },
                        collectionId = clip?.collectionId,
                        storyCategory = story?.let { StoryCategoryFinder.findCategory(it, storyCategories) },
                        sourceId = null,
                        sourceType = null,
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
