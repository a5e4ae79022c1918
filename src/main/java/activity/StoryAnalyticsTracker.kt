package activity

import android.view.View
import app.clips.tv.ClipsTvHelper
import app.logging3.LoggingService
import app.page.loading.AdScopeId
import app.page.loading.AfterLast
import app.page.loading.BeforeFirst
import app.page.loading.BooleanCheck
import app.page.loading.PageChangeRequest
import app.page.loading.Query
import app.page.loading.StoryData
import app.page.loading.StoryNavigator
import app.page.loading.StoryPagerViewModel
import app.page.loading.StorytellerDataSource
import app.page.loading.ValidStoryChangeRequest
import app.search.CategoryModel
import app.stories.pipeline.SettingsRepository
import app.story.StoryCategoryFinder
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import preferences.sync.SettingsPreferenceReader
import storyteller.player.StorytellerPlayerBase

/**
 * The story pager's analytics: it follows the story and page the pager shows (page changes from
 * the navigator's requests, story changes and the before-first/after-last boundaries) and reports
 * the story events (opened, completed, skipped, previous, dismissed, share and action buttons,
 * mute) through the session's StoryActivityTracker, and the ad events through the ActivityTracker.
 * The graph builds one per pager (StoryViewModelFactory); the pager view model fills in the
 * per-screen state (StoryStateInitializer) before the collectors start.
 */
internal class StoryAnalyticsTracker(
    val storiesNavigator: StoryNavigator,
    private val storyAnalytics: StoryPageState,
    val adAnalytics: StoryViewState,
    val dataSource: StorytellerDataSource,
    val storytellerPlayer: StorytellerPlayerBase,
    private val loggingService: LoggingService,
    val viewTimer: PlaybackTiming,
    val settingsRepository: SettingsRepository,
    val sdkConfig: SettingsPreferenceReader,
) {
    /** The session's story event logger (storySessionProvider's StoryActivityTracker). */
    val analytics: StoryActivityTracker
        get() = storyAnalytics as StoryActivityTracker

    /** The pager's stories, pages and read state. */
    val storyState: StoryPagerViewModel
        get() = dataSource.storiesDataModel

    /** Ads of a player opened from a search or category list (AdScopeId) start muted. */
    var isMuted: Boolean = false

    /** The stories mute state the mute toggle last set; story events report it as isMuted. */
    var isAdPaused: Boolean = false

    /** Whether the pager started with audio (set by the pager view model). */
    var initialMuteState: Boolean = false

    var analyticsScope: Query? = null
    var playbackMode: PlaybackMode = PlaybackMode.LIST
    var coroutineScope: CoroutineScope? = null
    var extraProperties: HashMap<String, Any>? = null
    var openedReason: OpenedReason = OpenedReason.STORY_LIST_TAPPED

    /** The story and page shown; page and story change requests replace it. */
    @JvmField
    var pageState: MutableStateFlow<StoryPageContext>? = null
    var uiState: Flow<StoryPageContext>? = null
    var trackingState: Int = 0
    var storyChangeJob: Job? = null

    /** Ids of the last real (non-ad) story and page shown, which ad events report. */
    var lastStoryId: String? = null
    var lastPageId: String? = null

    /** The view of the ad page shown, for the ad events; cleared with the pager. */
    val adViewState = MutableStateFlow<View?>(null)
    val activeItem: MutableStateFlow<View?>
        get() = adViewState

    /** The last context handleEvents saw, paired with the next one for onPagesChanged. */
    private var shownContext: StoryPageContext? = null

    /** The search or category the stories were opened from, if any. */
    val analyticsData: CategoryModel?
        get() = (analyticsScope as? AdScopeId)?.searchInput

    val currentStory: Story
        get() = storiesNavigator.currentStory()

    val currentPage: Page
        get() = storyState.storiesData.getOrElse(currentStory.id) { StoryData.DEFAULT }.activePage.value

    /** Keeps the view of an ad page, which ad events carry. */
    fun fromPageUpdate(page: Page, view: View) {
        if (page.isAd) adViewState.value = view
    }

    fun handlePageChangeRequest(request: PageChangeRequest) {
        pageState?.value = StoryPageContext(currentStory, request.page, request.openedReason)
    }

    /**
     * A valid change shows the story's remembered page; going before the first or after the last
     * story reports how the pager was left (StoryEventHandler's rules).
     */
    fun handleStoryChangeRequest(request: BooleanCheck) {
        val state = pageState ?: return
        when (request) {
            is ValidStoryChangeRequest -> {
                val storyData = storyState.storiesData.getOrElse(request.story.id) { StoryData.DEFAULT }
                state.value = StoryPageContext(request.story, storyData.activePage.value, request.openedReason)
            }
            is BeforeFirst -> {
                val context = state.value
                if (context.isPlaceholder) return
                when (request.openedReason) {
                    OpenedReason.TAP -> {
                        trackPreviousPage(context)
                        trackPreviousStory(context)
                    }
                    OpenedReason.SWIPE -> trackPreviousStory(context)
                    else -> {}
                }
                trackStoryDismissed(context, ClosedReason.GESTURE_FIRST.serializedValue)
            }
            is AfterLast -> {
                val context = state.value
                if (context.isPlaceholder) return
                when (request.openedReason) {
                    OpenedReason.STORY_AUTO_PLAYBACK -> {
                        trackPageCompleted(context)
                        trackStoryDismissed(context, ClosedReason.COMPLETED_LAST.serializedValue)
                    }
                    OpenedReason.TAP -> {
                        trackPageSkipped(context)
                        trackStorySkipped(context)
                        trackStoryDismissed(context, ClosedReason.SKIPPED_LAST.serializedValue)
                    }
                    OpenedReason.SWIPE -> {
                        trackStorySkipped(context)
                        trackStoryDismissed(context, ClosedReason.GESTURE_LAST.serializedValue)
                    }
                    else -> {}
                }
            }
        }
    }

    /** Pairs each shown context with the one before it. */
    suspend fun handleEvents(state: StoryPageContext) {
        val previous = shownContext
        shownContext = state
        EventCollector(this).collect(previous to state)
    }

    /**
     * Reports leaving the previous page (completed by auto playback, skipped by a tap, previous
     * when going back; a story left by a swipe is skipped or previous) and opening the new one.
     */
    suspend fun onPagesChanged(value: Pair<*, *>) {
        // The first context has no predecessor: StoryStateInitializer reports its opening.
        val previous = value.first as? StoryPageContext ?: return
        val current = value.second as? StoryPageContext ?: return
        if (current.isPlaceholder || current == previous) return
        if (previous.isPlaceholder) {
            trackStoryOpened(current)
        } else {
            val sameStory = previous.story.id == current.story.id
            val forward = if (sameStory) {
                storyState.getPageNumber(current.page) > storyState.getPageNumber(previous.page)
            } else {
                storyState.getStoryNumber(current.story) > storyState.getStoryNumber(previous.story)
            }
            when (current.reason) {
                OpenedReason.STORY_AUTO_PLAYBACK -> if (forward) trackPageCompleted(previous)
                OpenedReason.TAP -> if (forward) {
                    trackPageSkipped(previous)
                    if (!sameStory) trackStorySkipped(previous)
                } else {
                    trackPreviousPage(previous)
                    if (!sameStory) trackPreviousStory(previous)
                }
                OpenedReason.SWIPE -> if (!sameStory) {
                    if (forward) trackStorySkipped(previous) else trackPreviousStory(previous)
                }
                else -> {}
            }
            if (previous.page.isAd && previous.page != current.page) {
                AdViewedActivity(this, previous.story, previous.page)()
            }
            if (!sameStory) trackStoryOpened(current)
        }
        trackPageOpened(current)
    }

    private fun trackStoryOpened(context: StoryPageContext) {
        if (context.story.isAd) return
        viewTimer.start()
        analytics.trackOpenedStory(
            context.story,
            storyState.getStoryNumber(context.story),
            storyState.isStoryRead(context.story),
            context.page,
            storyState.getPageNumber(context.page),
            context.reason,
            playbackMode,
            dataSource.categories.toList(),
            analyticsData,
            isAdPaused,
            false,
            extraProperties,
        )
    }

    /**
     * Reports a page being opened; the last page of a story also completes it. Ad pages only wait
     * for their view (ad events carry it) and keep the last real story and page ids.
     */
    suspend fun trackPageOpened(context: StoryPageContext) {
        val story = context.story
        val page = context.page
        if (page.isAd || story.isAd) {
            loggingService.log("ad page opened: $context", TAG)
            return
        }
        lastStoryId = story.id
        lastPageId = page.id
        val pageIndex = storyState.getPageNumber(page)
        analytics.trackOpenedPage(
            story,
            storyState.getStoryNumber(story),
            page,
            pageIndex,
            context.reason,
            dataSource.categories.toList(),
            playbackMode,
            analyticsData,
            isAdPaused,
            false,
            extraProperties,
        )
        if (story.pages.lastOrNull()?.id == page.id) {
            analytics.trackCompletedStory(
                story,
                storyState.getStoryNumber(story),
                page,
                pageIndex,
                dataSource.categories.toList(),
                playbackMode,
                analyticsData,
                isAdPaused,
                false,
                extraProperties,
            )
        }
    }

    fun trackPreviousPage(context: StoryPageContext) =
        log(UserActivity.EventType.PREVIOUS_PAGE, context.story, context.page)

    fun trackPreviousStory(context: StoryPageContext) =
        log(UserActivity.EventType.PREVIOUS_STORY, context.story, context.page)

    fun trackPageCompleted(context: StoryPageContext) =
        log(UserActivity.EventType.COMPLETED_PAGE, context.story, context.page)

    fun trackPageSkipped(context: StoryPageContext) =
        log(UserActivity.EventType.SKIPPED_PAGE, context.story, context.page)

    fun trackStorySkipped(context: StoryPageContext) =
        log(UserActivity.EventType.SKIPPED_STORY, context.story, context.page)

    /** Reports the pager being left on this story, with how long the story was watched. */
    fun trackStoryDismissed(context: StoryPageContext, dismissedReason: String) {
        viewTimer.pause()
        log(
            UserActivity.EventType.DISMISSED_STORY,
            context.story,
            context.page,
            dismissedReason = dismissedReason,
            durationViewed = viewTimer.elapsedTime / 1000f,
        )
    }

    fun trackShareButtonTapped(story: Story, page: Page) =
        log(UserActivity.EventType.SHARE_BUTTON_TAPPED, story, page)

    fun trackActionButtonTapped(story: Story, page: Page) =
        log(UserActivity.EventType.ACTION_BUTTON_TAPPED, story, page)

    /** Call after the toggle is applied: an ad page reports MUTED_AD/UNMUTED_AD, a story page MUTED_STORY/UNMUTED_STORY. */
    fun trackMuteToggled(page: Page, story: Story) {
        if (page.isAd) {
            isMuted = isAdPaused
            coroutineScope?.launch { AdMuteActivity(this@StoryAnalyticsTracker)() }
        } else {
            log(
                if (isAdPaused) UserActivity.EventType.MUTED_STORY else UserActivity.EventType.UNMUTED_STORY,
                story,
                page,
            )
        }
    }

    private fun log(
        type: UserActivity.EventType,
        story: Story,
        page: Page,
        dismissedReason: String? = null,
        durationViewed: Float? = null,
    ) {
        if (story == Story.EMPTY || page == Page.EMPTY) return
        val search = analyticsData
        analytics.log(
            UserActivity(
                type = type,
                storyId = story.id,
                storyIndex = storyState.getStoryNumber(story),
                storyTitle = story.titles.internal,
                storyDisplayTitle = story.titles.longDisplay,
                storyPageCount = story.pageCount,
                isMuted = isAdPaused,
                pageId = page.id,
                pageType = page.type.value,
                pageIndex = storyState.getPageNumber(page),
                pageTitle = page.title,
                pageHasAction = page.hasAction,
                pageActionType = page.action?.type?.value,
                pageActionText = page.action?.title,
                pageActionUrl = StoryActivityTracker.withoutShareAction(page.action?.url, page),
                contentLength = page.duration.toLong(),
                storyPlaybackMode = playbackMode.mode,
                dismissedReason = dismissedReason,
                durationViewed = durationViewed,
                categories = story.categoryNames,
                categoryDetails = story.categories,
                currentCategory = StoryCategoryFinder.findCategory(story, dataSource.categories.toList()),
                categoryName = search?.categoryName,
                searchSort = search?.searchFilter?.sortOrder?.serializedValue,
                searchFilter = search?.searchFilter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                metadata = page.metadata ?: story.metadata,
                eyebrow = story.eyebrow,
            )
        )
    }

    private companion object {
        const val TAG = "StoryAnalyticsTracker"
    }
}
