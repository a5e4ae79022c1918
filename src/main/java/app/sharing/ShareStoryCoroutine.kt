/*
 * Logs a share-success user activity for one story page when run as a suspend function. It looks
 * up the page and the story by id in the current stories data model and derives 1-based positions.
 * It reads mute state, personalization and search override settings, then passes a single
 * UserActivity to the tracker. The constructor's shareSource becomes shareMethod and
 * analyticsSource becomes storyPlaybackMode. If either lookup fails, it returns without logging.
 */
package app.sharing

import activity.StoryActivityTracker
import activity.StoryPageState
import app.mute.FeatureFlag
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.UserActivity
import common.ContentHelper
import app.storyteller6.AppGraph2 as ScopeContainer
import kotlinx.coroutines.CoroutineScope
import app.clips.tv.ClipsTvHelper
import app.page.loading.StorytellerDataSource
import com.torsano.Storyteller

/**
 * Implementing the suspend function type lets an instance be passed anywhere a suspend
 * (CoroutineScope) -> Unit block is expected.
 */
internal class ShareStoryCoroutine(
    private val container: ScopeContainer,
    private val pageId: String,
    private val tracker: StoryPageState,
    private val analyticsSource: String?,
    private val shareSource: String?,
    private val analyticsContext: HashMap<String, Any>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Both casts require the provider to currently hold a StorytellerDataSource.
        val pagerViewModel = (container.dataSourceProvider.get() as StorytellerDataSource).storiesDataModel
        // A missing page or story ends the call silently, and no event is sent.
        val page = pagerViewModel.getPageById(pageId) ?: return
        val story = pagerViewModel.getStoryById(page.storyId) ?: return
        // The position is 1-based: a story at list index 2 gives 3, and a story absent from
        // pagerStories gives -1 + 1 = 0.
        val contentPosition = pagerViewModel.pagerStories.value.indexOf(story) + 1
        // The same 1-based rule applies within the story: its first page gives 1, and a page not
        // found gives 0.
        val pagePosition = story.pages.indexOf(page) + 1
        val dataSource = container.dataSourceProvider.get() as StorytellerDataSource
        val muteStateCoordinator =
            ContentHelper.getGlobalComponent().muteStateCoordinatorProvider.get()
        // toList takes a snapshot of the categories for the current-category lookup below.
        val categories = dataSource.categories.toList()
        val contentOverrideSettings = dataSource.overrideSettings
        // Mute state is read for the stories feature only.
        val isMuted = muteStateCoordinator.isMuted(FeatureFlag.STORIES)
        val personalizationEnabled = Storyteller.enabledPersonalization.get()
        (tracker as StoryActivityTracker).logUserActivity(
            UserActivity(
                type = UserActivity.EventType.SHARE_SUCCESS,
                storyId = story.id,
                storyIndex = contentPosition,
                storyTitle = story.titles.internal,
                storyDisplayTitle = story.titles.longDisplay,
                storyPageCount = story.pageCount,
                isMuted = isMuted,
                enablePersonalization = personalizationEnabled,
                pageId = page.id,
                pageType = page.type.value,
                pageIndex = pagePosition,
                pageTitle = page.title,
                pageActionType = page.action?.type?.value,
                pageHasAction = page.hasAction,
                pageActionText = page.action?.text,
                pageActionUrl = StoryActivityTracker.resolveActionUrl(page.action?.url, page),
                searchTerm = contentOverrideSettings?.title,
                searchSort = contentOverrideSettings?.filter?.sortOrder?.serializedValue,
                searchFilter = contentOverrideSettings?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                shareMethod = shareSource,
                storyPlaybackMode = analyticsSource,
                categories = story.categoryNames,
                currentCategory = StoryCategoryFinder.findCategory(story, categories),
                categoryDetails = story.categories,
                eyebrow = story.eyebrow,
            )
        )
    }
}
