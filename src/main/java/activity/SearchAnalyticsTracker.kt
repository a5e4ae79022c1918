package activity

import app.search.ClipParcel
import app.search.SearchArgs
import app.search.SearchFilter
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.SearchFrom
import com.torsano.domain.entities.UserActivity
import status.ReadStatus
import java.util.HashMap

class SearchAnalyticsTracker(
    internal val analytics: ActivityLogger,
    internal val metadata: HashMap<String, String>
) {
    /**
     * This must be assigned before either track method is called. Reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchFrom: SearchFrom
    /**
     * Both sources are optional. Story and page fields come only from searchArgs. Categories and
     * category names fall back to playbackState when searchArgs has no story.
     */
    var searchArgs: SearchArgs? = null
    var playbackState: ClipParcel? = null

    /**
     * The input is sent as the search term. When showCategories is null, readStatus is null. When
     * it is true, readStatus is READ, and when false, UNREAD. clipHasAudio is false whenever there
     * is no playbackState.
     */
    fun trackSuggestionUsed(initialInput: String) {
        analytics.logUserActivity(
            searchContextActivity(UserActivity.EventType.USED_SUGGESTION, searchTerm = initialInput)
        )
    }

    /**
     * The fields map crosswise. initialInput goes into searchTerm, searchTerm goes into
     * searchTermOriginal, and searchPerformed goes into suggestionUsed. The filter is sent as a
     * query-style string, "contentType=<contentType>&datePosted=<datePosted>". Apart from these,
     * the payload is the shared one of searchContextActivity, as for every event of this tracker.
     */
    fun trackSearchPerformed(searchPerformed: Boolean, initialInput: String, searchTerm: String, searchFilter: SearchFilter) {
        analytics.logUserActivity(
            searchContextActivity(
                UserActivity.EventType.PERFORMED_SEARCH,
                searchTerm = initialInput,
                initialInput = searchTerm,
                isSuggestion = searchPerformed,
                searchFilter = searchFilter
            )
        )
    }

    /** The search screen was shown: the shared story/clip context, no search fields yet. */
    fun trackSearchOpened() {
        analytics.logUserActivity(searchContextActivity(UserActivity.EventType.OPENED_SEARCH))
    }

    /** The search screen went away, with the reason it was closed. */
    fun trackSearchDismissed(closedReason: ClosedReason) {
        analytics.logUserActivity(
            searchContextActivity(UserActivity.EventType.DISMISSED_SEARCH, dismissedReason = closedReason.serializedValue)
        )
    }

    /**
     * The filter sheet was opened; the search fields map as in [trackSearchPerformed] (crosswise:
     * initialInput -> searchTerm, searchTerm -> initialInput, searchPerformed -> isSuggestion).
     */
    fun trackOpenedFilters(searchPerformed: Boolean, initialInput: String, searchTerm: String, searchFilter: SearchFilter) {
        analytics.logUserActivity(
            searchContextActivity(
                UserActivity.EventType.OPENED_FILTERS,
                searchTerm = initialInput,
                initialInput = searchTerm,
                isSuggestion = searchPerformed,
                searchFilter = searchFilter
            )
        )
    }

    /** The story/clip context the search was opened from, as the other events of this tracker send it. */
    private fun searchContextActivity(
        type: UserActivity.EventType,
        dismissedReason: String? = null,
        searchTerm: String? = null,
        initialInput: String? = null,
        isSuggestion: Boolean? = null,
        searchFilter: SearchFilter? = null
    ) = UserActivity(
        type = type,
        categoryDetails = searchArgs?.story?.categories ?: playbackState?.categories,
        currentCategory = searchArgs?.story?.let { story ->
            StoryCategoryFinder.findCategory(story, searchArgs?.categories)
        },
        storyId = searchArgs?.story?.id,
        storyTitle = searchArgs?.story?.titles?.internal,
        storyDisplayTitle = searchArgs?.story?.titles?.longDisplay,
        storyPageCount = searchArgs?.story?.pageCount,
        searchFrom = searchFrom.serializedValue,
        storyIndex = searchArgs?.position,
        pageId = searchArgs?.page?.id,
        pageType = searchArgs?.page?.type?.value,
        pageIndex = searchArgs?.pageIndex,
        pageTitle = searchArgs?.page?.title,
        pageHasAction = searchArgs?.page?.hasAction,
        pageActionText = searchArgs?.page?.action?.text,
        pageActionType = searchArgs?.page?.action?.type?.value,
        pageActionUrl = searchArgs?.page?.let { StoryActivityTracker.withoutShareAction(it.action?.url, it) },
        storyPlaybackMode = PlaybackMode.LIST.mode,
        categories = searchArgs?.story?.categoryNames ?: playbackState?.categories?.map { it.name },
        clipId = playbackState?.clipId,
        clipIndex = playbackState?.clipIndex,
        clipActionType = playbackState?.thumbnailUrl,
        clipHasAction = playbackState?.hassummary,
        clipTitle = playbackState?.clipTitle,
        clipActionText = playbackState?.summary,
        clipActionUrl = playbackState?.shareUrl,
        isLive = playbackState?.hasAudio ?: false,
        collection = playbackState?.collectionId,
        dismissedReason = dismissedReason,
        searchTerm = searchTerm,
        initialInput = initialInput,
        isSuggestion = isSuggestion,
        searchSort = searchFilter?.sortOrder?.serializedValue,
        searchFilter = searchFilter?.let { "contentType=${it.contentType.serializedValue}&datePosted=${it.datePosted.value}" },
        storyReadStatus = searchArgs?.showCategories?.let { status ->
            if (status) ReadStatus.READ.value else ReadStatus.UNREAD.value
        },
        metadata = metadata
    )
}
