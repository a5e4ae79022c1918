/*
 * Index 0 gathers the SearchFragment's search view model state along with its analytics tracker's
 * search arguments and playback state. It logs them as one DISMISSED_FILTERS user activity. Each
 * value is read once at call time, so the event reflects the state at the moment of invocation.
 * Any other index records an impression on a NativeCustomFormatAd.
 */
package app.search

import activity.StoryActivityTracker
import app.story.StoryCategoryFinder
import status.ReadStatus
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
                val searchAnalyticsTracker = (search.analytics.value)

                val hasFocus = search.searchViewModel.isFocused.value
                val query = search.searchViewModel.lastQuery.value
                // The request's query is logged as initialInput, while lastQuery goes into
                // searchTerm.
                val request = search.searchViewModel.createRequest()
                val filter = search.searchViewModel.panelState.value

                val searchTerm = request.query
                val searchFrom = searchAnalyticsTracker.searchFrom

                // With no searchArgs, every story and page field below is null, and so is
                // currentCategory.
                val story = searchAnalyticsTracker.searchArgs?.story
                val storyPage = searchAnalyticsTracker.searchArgs?.position
                val page = searchAnalyticsTracker.searchArgs?.page
                val pageNumber = searchAnalyticsTracker.searchArgs?.pageIndex

                // A null playbackState leaves every clip field null, and the clip-based category
                // fallbacks are null too.
                val clip = searchAnalyticsTracker.playbackState
                // The playback mode is fixed to LIST for this event.
                val list = PlaybackMode.LIST

                val storyCategories = searchAnalyticsTracker.searchArgs?.categories
                // showCategories decides storyReadStatus: true gives ReadStatus.READ's value,
                // false gives UNREAD's, and null leaves the status null.
                val storyShow = searchAnalyticsTracker.searchArgs?.showCategories

                // The filter string joins two serialized values, as in contentType=X&datePosted=Y.
                // categoryDetails and categories prefer the story's values and fall back to the
                // clip's, and clip categories are mapped to their names. pageActionUrl is resolved
                // from the page's action URL, and only when a page exists.
                searchAnalyticsTracker.analytics.logUserActivity(
                    UserActivity(
                        type = UserActivity.EventType.DISMISSED_FILTERS,
                        storyId = story?.id,
                        storyTitle = story?.titles?.internal,
                        storyDisplayTitle = story?.titles?.longDisplay,
                        storyReadStatus = storyShow?.let { (if (it) ReadStatus.READ else ReadStatus.UNREAD).value },
                        storyPageCount = story?.pageCount,
                        storyIndex = storyPage,

                        clipId = clip?.clipId,
                        clipTitle = clip?.clipTitle,
                        clipIndex = clip?.clipIndex,
                        clipActionUrl = clip?.shareUrl,
                        isLive = clip?.hasAudio,
                        clipActionText = clip?.summary,
                        clipActionType = clip?.thumbnailUrl,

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
                        pageActionUrl = page?.let { StoryActivityTracker.resolveActionUrl(it.action?.url, it) },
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
