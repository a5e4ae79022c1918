/*
 * Builds analytics events for three story moments (a page opening, a story opening and a story
 * completing) and passes each one to the log method inherited from ActivityLogger. Each tracking
 * method copies the same core story fields, page fields, playback mode and optional
 * source-category search details into one UserActivity. They differ only in the event type and a
 * few fields: only the two opened events carry openedReason, only the opened-story event carries a
 * read status, and only the opened-page event carries contentLength. All three pass the page's
 * action URL through withoutShareAction, so share actions never report a URL.
 */
package activity

import app.clips.tv.ClipsTvHelper
import app.settings.entities.ActionType
import app.interactions.InteractionsDaemon
import app.page.loading.Query
import app.search.CategoryModel
import app.storyteller.state.InteractionService
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import providers.UserService
import status.ReadStatus

/**
 * scope is kept as a public property; the other three dependencies are passed straight to
 * ActivityLogger.
 */
internal class StoryActivityTracker(
    val scope: Query,
    userService: UserService,
    interactionService: InteractionService,
    interactionsDaemonController: InteractionsDaemon
) : ActivityLogger(interactionService, userService, interactionsDaemonController), StoryPageState {
    /**
     * currentCategory comes from StoryCategoryFinder, matching the story against the caller's
     * categories list. Metadata falls back to the story's when the page has none: a page with null
     * metadata reports story.metadata.
     */
    fun trackOpenedPage(
        story: Story,
        order: Int,
        page: Page,
        pageOrder: Int,
        trigger: OpenedReason,
        categories: List<String>?,
        playbackMode: PlaybackMode,
        sourceCategory: CategoryModel?,
        autoModeEnabled: Boolean,
        restarted: Boolean,
        extraProperties: HashMap<String, Any>?,
    ) {
        // contentLength is the page duration converted to Long; neither of the other two events
        // sets it.
        log(
            UserActivity(
                type = UserActivity.EventType.OPENED_PAGE,
                storyId = story.id,
                storyIndex = order,
                storyTitle = story.titles.internal,
                storyDisplayTitle = story.titles.longDisplay,
                storyPageCount = story.pageCount,
                pageId = page.id,
                pageType = page.type.value,
                pageIndex = pageOrder,
                pageTitle = page.title,
                pageHasAction = page.hasAction,
                pageActionType = page.action?.type?.value,
                pageActionText = page.action?.title,
                pageActionUrl = withoutShareAction(page.action?.url, page),
                contentLength = page.duration.toLong(),
                openedReason = trigger.serializedValue,
                storyPlaybackMode = playbackMode.mode,
                categories = story.categoryNames,
                categoryDetails = story.categories,
                currentCategory = StoryCategoryFinder.findCategory(story, categories),
                categoryName = sourceCategory?.categoryName,
                searchSort = sourceCategory?.searchFilter?.sortOrder?.serializedValue,
                searchFilter = sourceCategory?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow)
        )
    }


    /**
     * No trigger parameter is taken here, so the completed event carries no openedReason.
     */
    fun trackCompletedStory(
        story: Story,
        order: Int,
        page: Page,
        pageOrder: Int,
        categories: List<String>?,
        playbackMode: PlaybackMode,
        sourceCategory: CategoryModel?,
        autoModeEnabled: Boolean,
        restarted: Boolean,
        extraProperties: HashMap<String, Any>?,
    ) {
        log(
            UserActivity(
                type = UserActivity.EventType.COMPLETED_STORY,
                storyId = story.id,
                storyIndex = order,
                storyTitle = story.titles.internal,
                storyDisplayTitle = story.titles.longDisplay,
                storyPageCount = story.pageCount,
                pageId = page.id,
                pageType = page.type.value,
                pageIndex = pageOrder,
                pageTitle = page.title,
                pageHasAction = page.hasAction,
                pageActionType = page.action?.type?.value,
                pageActionText = page.action?.title,
                pageActionUrl = withoutShareAction(page.action?.url, page),
                storyPlaybackMode = playbackMode.mode,
                categories = story.categoryNames,
                categoryDetails = story.categories,
                currentCategory = StoryCategoryFinder.findCategory(story, categories),
                categoryName = sourceCategory?.categoryName,
                searchSort = sourceCategory?.searchFilter?.sortOrder?.serializedValue,
                searchFilter = sourceCategory?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow)
        )
    }

    /**
     * The read flag becomes the READ or UNREAD status value, a field the other two events leave
     * unset.
     */
    fun trackOpenedStory(
        story: Story,
        order: Int,
        read: Boolean,
        page: Page,
        pageOrder: Int,
        trigger: OpenedReason,
        playbackMode: PlaybackMode,
        categories: List<String>?,
        sourceCategory: CategoryModel?,
        autoModeEnabled: Boolean,
        restarted: Boolean,
        extraProperties: HashMap<String, Any>?,
    ) {
        log(
            UserActivity(
                type = UserActivity.EventType.OPENED_STORY,
                storyId = story.id,
                storyIndex = order,
                storyTitle = story.titles.internal,
                storyDisplayTitle = story.titles.longDisplay,
                storyPageCount = story.pageCount,
                storyReadStatus = if (read) ReadStatus.READ.value else ReadStatus.UNREAD.value,
                pageId = page.id,
                pageType = page.type.value,
                pageIndex = pageOrder,
                pageTitle = page.title,
                pageHasAction = page.hasAction,
                pageActionType = page.action?.type?.value,
                pageActionText = page.action?.title,
                pageActionUrl = withoutShareAction(page.action?.url, page),
                openedReason = trigger.serializedValue,
                storyPlaybackMode = playbackMode.mode,
                categoryDetails = story.categories,
                categories = story.categoryNames,
                currentCategory = StoryCategoryFinder.findCategory(story, categories),
                categoryName = sourceCategory?.categoryName,
                searchSort = sourceCategory?.searchFilter?.sortOrder?.serializedValue,
                searchFilter = sourceCategory?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow)
        )
    }

    companion object {
        /**
         * Returns the URL unchanged unless it is null or the page's action is a share action. For
         * example, a SHARE action with a URL returns null, while a link action with a URL returns
         * that URL.
         */
        fun withoutShareAction(
            actionButtonUrl: String?,
            page: Page
        ): String? {
            // When page.action is null the type check is false, so only a null URL yields null.
            return if (actionButtonUrl == null || page.action?.type == ActionType.SHARE)
                null
            else
                actionButtonUrl
        }

        /**
         * Delegates to withoutShareAction with the same arguments, so it returns the same result.
         */
        fun resolveActionUrl(actionButtonUrl: String?, page: Page): String? = withoutShareAction(actionButtonUrl, page)

        /**
         * Same delegation as resolveActionUrl; both give identical results for the same inputs.
         */
        fun actionUrl(actionButtonUrl: String?, page: Page): String? = withoutShareAction(actionButtonUrl, page)
    }
}
