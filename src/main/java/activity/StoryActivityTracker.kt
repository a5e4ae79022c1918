package activity

import analytics.analyticsQuery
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
 * Builds one StorytellerUserActivity per story event and hands it to the inherited log; ad flag is
 * always false here.
 */
internal class StoryActivityTracker(
    val scope: Query,
    userService: UserService,
    interactionService: InteractionService,
    interactionsDaemonController: InteractionsDaemon
) : ActivityLogger(interactionService, userService, interactionsDaemonController), ArticleFeedSection {
    /**
     * Records a page being shown. Metadata falls back to the story's when the page has none, and
     * the category is resolved against the supplied list, which may be null.
     */
    fun trackOpenedPage(
        story: Story,
        order: Int,
        page: Page,
        pageOrder: Int,
        trigger: OpenedReason,
        categories: List<StorytellerCategory>?,
        playbackMode: PlaybackMode,
        sourceCategory: CategoryModel?,
        autoModeEnabled: Boolean,
        restarted: Boolean,
        extraProperties: HashMap<String, Any>?,
    ) {
        // Page fields come from the given page; pagesTotal is the story's page count, so pageOrder
        // can be read against it.
        log(
            UserActivity(
                eventType = UserActivity.EventType.OPENED_PAGE,
                contentId = story.id,
                storyOrder = order,
                internalTitle = story.titles.internal,
                title = story.titles.longDisplay,
                pagesTotal = story.pageCount,
                modeAuto = autoModeEnabled,
                replay = restarted,
                pageId = page.id,
                pageType = page.type.value,
                pageOrder = pageOrder,
                pageTitle = page.title,
                hasActionButton = page.hasAction,
                interactiveType = page.action?.type?.value,
                actionButtonTitle = page.action?.title,
                actionButtonUrl = withoutShareAction(page.action?.url, page),
                interactiveContentId = page.action?.id,
                pageDuration = page.duration,
                openReason = trigger.serializedValue,
                playType = playbackMode.mode,
                isAd = false,
                categoryNames = story.categoryNames,
                categories = story.categories,
                category = StoryCategoryFinder.findCategory(story, categories),
                sourceCategory = sourceCategory?.categoryName,
                sortOrder = sourceCategory?.searchFilter?.sortOrder?.serializedValue,
                platformFilter = sourceCategory?.searchFilter?.analyticsQuery,
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow,
                properties = extraProperties
            )
        )
    }


    /**
     * Records that a story finished, described by the page it ended on.
     */
    fun trackCompletedStory(
        story: Story,
        order: Int,
        page: Page,
        pageOrder: Int,
        categories: List<StorytellerCategory>?,
        playbackMode: PlaybackMode,
        sourceCategory: CategoryModel?,
        autoModeEnabled: Boolean,
        restarted: Boolean,
        extraProperties: HashMap<String, Any>?,
    ) {
        // Same payload as an opened-page event but with no openReason or pageDuration, since
        // completion has no trigger.
        log(
            UserActivity(
                eventType = UserActivity.EventType.COMPLETED_STORY,
                contentId = story.id,
                storyOrder = order,
                internalTitle = story.titles.internal,
                title = story.titles.longDisplay,
                pagesTotal = story.pageCount,
                modeAuto = autoModeEnabled,
                replay = restarted,
                pageId = page.id,
                pageType = page.type.value,
                pageOrder = pageOrder,
                pageTitle = page.title,
                hasActionButton = page.hasAction,
                interactiveType = page.action?.type?.value,
                actionButtonTitle = page.action?.title,
                actionButtonUrl = withoutShareAction(page.action?.url, page),
                interactiveContentId = page.action?.id,
                playType = playbackMode.mode,
                isAd = false,
                categoryNames = story.categoryNames,
                categories = story.categories,
                category = StoryCategoryFinder.findCategory(story, categories),
                sourceCategory = sourceCategory?.categoryName,
                sortOrder = sourceCategory?.searchFilter?.sortOrder?.serializedValue,
                platformFilter = sourceCategory?.searchFilter?.analyticsQuery,
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow,
                properties = extraProperties
            )
        )
    }

    /**
     * Records a story being opened on a given page, with the reason it was opened.
     */
    fun trackOpenedStory(
        story: Story,
        order: Int,
        read: Boolean,
        page: Page,
        pageOrder: Int,
        trigger: OpenedReason,
        playbackMode: PlaybackMode,
        categories: List<StorytellerCategory>?,
        sourceCategory: CategoryModel?,
        autoModeEnabled: Boolean,
        restarted: Boolean,
        extraProperties: HashMap<String, Any>?,
    ) {
        // Only this event carries readStatus, mapped from the read flag to the ReadStatus string
        // values.
        log(
            UserActivity(
                eventType = UserActivity.EventType.OPENED_STORY,
                contentId = story.id,
                storyOrder = order,
                internalTitle = story.titles.internal,
                title = story.titles.longDisplay,
                pagesTotal = story.pageCount,
                modeAuto = autoModeEnabled,
                replay = restarted,
                readStatus = if (read) ReadStatus.READ.value else ReadStatus.UNREAD.value,
                pageId = page.id,
                pageType = page.type.value,
                pageOrder = pageOrder,
                pageTitle = page.title,
                hasActionButton = page.hasAction,
                interactiveType = page.action?.type?.value,
                actionButtonTitle = page.action?.title,
                actionButtonUrl = withoutShareAction(page.action?.url, page),
                interactiveContentId = page.action?.id,
                openReason = trigger.serializedValue,
                playType = playbackMode.mode,
                isAd = false,
                categories = story.categories,
                categoryNames = story.categoryNames,
                category = StoryCategoryFinder.findCategory(story, categories),
                sourceCategory = sourceCategory?.categoryName,
                sortOrder = sourceCategory?.searchFilter?.sortOrder?.serializedValue,
                platformFilter = sourceCategory?.searchFilter?.analyticsQuery,
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow,
                properties = extraProperties
            )
        )
    }

    companion object {
        /**
         * Kept in the companion so callers outside an instance can apply the same URL rule.
         */
        fun withoutShareAction(
            actionButtonUrl: String?,
            page: Page
        ): String? {
            // A share action's URL is never reported; any other action's URL passes through
            // unchanged, and a null URL stays null.
            return if (actionButtonUrl == null || page.action?.type == ActionType.SHARE)
                null
            else
                actionButtonUrl
        }
    }
}
