package activity

import app.search.ClipParcel
import app.search.SearchArgs
import app.search.SearchFilter
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.SearchFrom
import com.torsano.domain.entities.UserActivity
import model.ReadStatus
import java.util.HashMap

class SearchAnalyticsTracker(
    private val analytics: StorytellerAnalytics,
    private val metadata: HashMap<String, String>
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
        analytics.trackActivity(
            UserActivity(
                interactionType = UserActivity.EventType.USED_SUGGESTION,
                categories = searchArgs?.story?.categories ?: playbackState?.categories,
                category = searchArgs?.story?.let { story ->
                    StoryCategoryFinder.findCategory(story, searchArgs?.categories)
                },
                storyId = searchArgs?.story?.id,
                storyTitle = searchArgs?.story?.titles?.internal,
                storyTags = searchArgs?.story?.titles?.longDisplay,
                storyPageCount = searchArgs?.story?.pageCount,
                searchTerm = initialInput,
                searchEntryPoint = searchFrom.serializedValue,
                storyIndex = searchArgs?.position,
                pageId = searchArgs?.page?.id,
                pageType = searchArgs?.page?.type?.value,
                pageIndex = searchArgs?.pageIndex,
                pageTitle = searchArgs?.page?.title,
                pageHasAction = searchArgs?.page?.hasAction,
                pageActionText = searchArgs?.page?.action?.text,
                action = filterShareAction(searchArgs?.page?.action?.type, searchArgs?.page),
                portalTo = searchArgs?.page?.action?.url,
                mode = PlaybackMode.LIST.mode,
                categoryNames = searchArgs?.story?.categoryNames ?: playbackState?.categories?.map { it.name },
                clipId = playbackState?.clipId,
                clipIndex = playbackState?.clipIndex,
                clipThumbnail = playbackState?.thumbnailUrl,
                isClipVisible = playbackState?.isVisible,
                clipTitle = playbackState?.clipTitle,
                clipSummary = playbackState?.summary,
                clipUrl = playbackState?.shareUrl,
                clipHasAudio = playbackState?.hasAudio ?: false,
                collectionId = playbackState?.collectionId,
                readStatus = searchArgs?.showCategories?.let { status ->
                    if (status) ReadStatus.READ.value else ReadStatus.UNREAD.value
                },
                metadata = metadata
            )
        )
    }

    /**
     * The fields map crosswise. initialInput goes into searchTerm, searchTerm goes into
     * searchTermOriginal, and searchPerformed goes into suggestionUsed. The filter is sent as a
     * query-style string, "contentType=<contentType>&datePosted=<datePosted>". Apart from these,
     * the payload matches the one built by trackSuggestionUsed, so a change to the shared fields
     * must be made in both methods.
     */
    fun trackSearchPerformed(searchPerformed: Boolean, initialInput: String, searchTerm: String, searchFilter: SearchFilter) {
        analytics.trackActivity(
            UserActivity(
                interactionType = UserActivity.EventType.PERFORMED_SEARCH,
                categories = searchArgs?.story?.categories ?: playbackState?.categories,
                category = searchArgs?.story?.let { story ->
                    StoryCategoryFinder.findCategory(story, searchArgs?.categories)
                },
                storyId = searchArgs?.story?.id,
                storyTitle = searchArgs?.story?.titles?.internal,
                storyTags = searchArgs?.story?.titles?.longDisplay,
                storyPageCount = searchArgs?.story?.pageCount,
                searchTerm = initialInput,
                searchEntryPoint = searchFrom.serializedValue,
                storyIndex = searchArgs?.position,
                pageId = searchArgs?.page?.id,
                pageType = searchArgs?.page?.type?.value,
                pageIndex = searchArgs?.pageIndex,
                pageTitle = searchArgs?.page?.title,
                pageHasAction = searchArgs?.page?.hasAction,
                pageActionText = searchArgs?.page?.action?.text,
                action = filterShareAction(searchArgs?.page?.action?.type, searchArgs?.page),
                portalTo = searchArgs?.page?.action?.url,
                mode = PlaybackMode.LIST.mode,
                categoryNames = searchArgs?.story?.categoryNames ?: playbackState?.categories?.map { it.name },
                clipId = playbackState?.clipId,
                clipIndex = playbackState?.clipIndex,
                clipThumbnail = playbackState?.thumbnailUrl,
                isClipVisible = playbackState?.isVisible,
                clipTitle = playbackState?.clipTitle,
                clipSummary = playbackState?.summary,
                clipUrl = playbackState?.shareUrl,
                clipHasAudio = playbackState?.hasAudio ?: false,
                collectionId = playbackState?.collectionId,
                sortMethod = searchFilter.sortOrder.serializedValue,
                searchFilters = "contentType=${searchFilter.contentType.serializedValue}&datePosted=${searchFilter.datePosted.value}",
                searchTermOriginal = searchTerm,
                suggestionUsed = searchPerformed,
                readStatus = searchArgs?.showCategories?.let { status ->
                    if (status) ReadStatus.READ.value else ReadStatus.UNREAD.value
                },
                metadata = metadata
            )
        )
    }
}
