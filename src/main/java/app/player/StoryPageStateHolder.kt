package app.player

import activity.AdEventTracker
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.progress.AdsProgress
import app.story.StoryCategoryFinder
import com.torsano.Storyteller
import com.torsano.domain.entities.UserActivity
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import com.torsano.remote.dtos.ActionTypeDto
import scope.ScopeContainer
import common.ContentHelper
import app.clips.tv.ClipsTvHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import app.pager.StoryViewModel
import app.stories.pipeline.SettingsRepository
import app.page.loading.StoryNavigator
import app.page.loading.StorytellerDataSource
import app.page.loading.StoryData
import app.page.loading.StoryPagerViewModel

import java.util.HashMap

/**
 * Base view model for a single story page: tracks page visibility, the derived
 * playback state and ad quartile events.
 */
abstract class StoryPageStateHolder internal constructor(
    internal val storyData: StorytellerDataSource,
    val session: StoryViewModel,
    val storyId: String,
    val pageId: String,
    val config: ScopeContainer,
    val extras: HashMap<*, *>?,
    val storytellerPlayer: StorytellerPlayerBase,
    val settingsRepository: SettingsRepository,
) : ViewModel(), LifecycleObserver {

    abstract fun createScreenState(): StateFlow<*>

    val pausedState = MutableStateFlow(false)

    /**
     * Lazy so the page holder is built only on first access, after the constructor has finished.
     */
    val pageHolder = lazy(PageHolderInitializer(this, 0))

    val eventSinkLazy =
        lazy(ServiceProviderGetter(this))

    // ── Story manager / story lookup ──────────────────────────────────────────
    internal val storyManager: StoryPagerViewModel = storyData.storiesDataModel
    internal val storyConfig: StoryNavigator = storyData.storiesNavigator
    /**
     * A missing story entry falls back to StoryEntry.EMPTY instead of failing, so the page lookup
     * below runs against an empty story.
     */
    val story: Story =
        (storyManager.storiesData[storyId] ?: StoryData.DEFAULT).story
    /**
     * Equals -1 when the story is not in the manager's current list.
     */
    val storyIndex: Int =
        storyManager.pagerStories.value.indexOfFirst { it.id == storyId }

    init {
        // Result is not used; the page itself is resolved below.
        story.pages.indexOfFirst { it.id == pageId }
    }

    // ── Current page resolution ───────────────────────────────────────────────
    val userState =
        session.isDisplayed
    /**
     * An unknown page id resolves to Page.EMPTY; for that page isAd is presumably false, so
     * trackAdProgress does nothing.
     */
    val page =
        story.getPage(pageId) ?: Page.EMPTY

    // ── Visibility state (manually updated) ───────────────────────────────────
    val isVisible = MutableStateFlow(false)

    /**
     * Assigned in the init block below, which must run before anything reads it; property
     * declarations and init blocks run in source order.
     */
    val isActive: StateFlow<Boolean>

    val canPlayFlow: StateFlow<Boolean>

    init {
        // Every stateIn here uses SharingStarted.Eagerly in viewModelScope, so collection starts
        // at construction and lasts until the view model is cleared. The initial value of false
        // means the page cannot play until the upstream flows emit.
        val playbackFlow = combine(
            isVisible,
            userState,
            LeftAndNotRightCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean,
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )
        // isActive has to be assigned before canPlayFlow, which combines it.
        isActive = (PlaybackFlowCollector(storyManager.activePage, this) as kotlinx.coroutines.flow.Flow<Boolean>).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )
        // The resulting StateFlow is discarded. Eager sharing still keeps the upstream collected
        // for the life of the view model.
        FilteredFlowCollector(storyManager.activePage, this).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )
        // Playback is allowed only through this combination of visibility, user state, selection
        // and controls state.
        canPlayFlow = combine(
            playbackFlow,
            isActive,
            session.isRefreshing,
            FirstTwoFlagMatcher(4, null) as suspend (Boolean, Boolean, Boolean) -> Boolean,
        ).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            false,
        )
    }

    /**
     * Not converted with stateIn, so it stays cold and each collector runs its own combination.
     */
    val combinedState =
        combine(
            SessionEventFlow(session.eventChannel, this) as kotlinx.coroutines.flow.Flow<Float>,
            combine(
                session.isPaused,
                session.bottomSheetStateAdapter,
                session.isDisplayed,
                AnyFlagCombiner(4, null) as suspend (Boolean, Boolean, Boolean) -> Boolean,
            ),
            session.isRefreshing,
            canPlayFlow,
            CombinedStateTransform(5, null) as suspend (Float, Boolean, Boolean, Boolean) -> Float?,
        )

    // ── Shared flows ──────────────────────────────────────────────────────────

    val shouldShowFlow = combine(
        isActive,
        userState,
        LeftAndNotRightCombinerAlt(3, null) as suspend (Boolean, Boolean) -> Boolean,
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        true,
    )

    /**
     * Created lazily, after the flows above it have been initialised.
     */
    val trackerLazy =
        lazy(TrackerInitializer(this, 0))

    // ── Ad viewability ────────────────────────────────────────────────────────

    // The page's progress timer (the quiz page's countdown), run while the page is shown; declared
    // before the init block below, whose PlaybackFlagUpdater writes its running flag.
    @JvmField val timer = AdsProgress(viewModelScope)

    var progress = 0f
    /**
     * Starts as a plain, unstarted Job so that cancel() in onPaused and onResume is always valid
     * before the first launch.
     */
    var visibilityJob: Job = Job()

    init {
        // These collectors must start after shouldShowFlow and isActive are initialised, which is
        // why this init block comes after their declarations.
        shouldShowFlow
            .onEach(PlaybackFlagUpdater(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)
        isActive
            .onEach(PlaybackResetCollector(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)
    }

    /**
     * Fires one analytics event per quartile boundary (0.25, 0.50, 0.75, 1.0) crossed since the
     * previous call, comparing the stored progress with the new value. A single jump from 0.1 to
     * 0.8 fires first quarter, mid and third in that order; a later call at 0.8 fires nothing.
     * Progress is only stored after the checks, so calls for non-ad pages or with ad tracking
     * disabled return early and leave the stored value untouched.
     */
    fun trackAdProgress(progress: Float) {
        val page = page
        if (!page.isAd || !Storyteller.isAdTrackingEnabled.get()) return

        // The duration is computed once per call and shared by every event fired in it.
        val duration = ContentHelper.getPageDuration(page, storytellerPlayer.getDurationSeconds())
        val previousPosition = this.progress
        val lastPageId = session.analyticsTracker.lastPageId
        val lastStoryId = session.analyticsTracker.lastStoryId

        val settings = settingsRepository
        val eventSink = eventSinkLazy
        val storyData = storyData
        val story = story
        // Each threshold check is independent rather than else-if, so several quartiles can be
        // reported by one call when progress skips ahead.
        if (previousPosition < 0.25f && progress >= 0.25f) {
            // The cast assumes the event sink built by EventSinkInitializer is an
            // AdEventTrackerImpl; any other type throws here, but only once a quartile is crossed.
            val eventSink = eventSink.value as AdEventTracker
            val eventType = UserActivity.EventType.AD_PAGE_FIRST_QUARTER
            val searchContext = storyData.overrideSettings

            eventSink.logActivity(
                UserActivity(
                    type = eventType,
                    storyId = lastStoryId,
                    isMuted = isMuted(),
                    pageId = lastPageId,
                    pageType = page.type.value,
                    pageActionType = page.action?.type?.key?.let { ActionTypeDto.fromValue(it).value },
                    pageHasAction = page.hasAction,
                    pageActionText = page.action?.text,
                    pageActionUrl = page.action?.url,
                    contentLength = duration,
                    searchTerm = searchContext?.title,
                    searchSort = searchContext?.filter?.sortOrder?.serializedValue,
                    searchFilter = searchContext?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                    isLive = false,
                    adId = story.adId ?: page.adId,
                    advertiserName = page.advertiserName,
                    adType = "stories",
                    adFormat = page.standardAdMetaData?.adFormat?.toString(),
                    adResponseIdentifier = page.standardAdMetaData?.googleAdResponseId,
                    adPlacement = story.adPlacement.name,
                    adStrategy = settings.getSettings().adConfig.storiesConfig?.let { it::class.simpleName },
                    adIndex = page.adIndex,
                    categories = story.categoryNames,
                    currentCategory = StoryCategoryFinder.findCategory(
                        story = story,
                        externalIds = storyData.categories.toList(),
                    ),
                    metadata = extras as Map<String, String>?,
                ),
            )
            // Tracking pixels are fired after the activity is recorded, with the same event type,
            // so both channels report the same quartile.
            eventSink.sendTrackingPixel(eventType, page.trackingPixels)
        }
        if (previousPosition < 0.50f && progress >= 0.50f) {
            val eventSink = eventSink.value as AdEventTracker
            val eventType = UserActivity.EventType.AD_PAGE_MID
            val searchContext = storyData.overrideSettings

            eventSink.logActivity(
                UserActivity(
                    type = eventType,
                    storyId = lastStoryId,
                    isMuted = isMuted(),
                    pageId = lastPageId,
                    pageType = page.type.value,
                    pageActionType = page.action?.type?.key?.let { ActionTypeDto.fromValue(it).value },
                    pageHasAction = page.hasAction,
                    pageActionText = page.action?.text,
                    pageActionUrl = page.action?.url,
                    contentLength = duration,
                    searchTerm = searchContext?.title,
                    searchSort = searchContext?.filter?.sortOrder?.serializedValue,
                    searchFilter = searchContext?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                    isLive = false,
                    adId = story.adId ?: page.adId,
                    advertiserName = page.advertiserName,
                    adType = "stories",
                    adFormat = page.standardAdMetaData?.adFormat?.toString(),
                    adResponseIdentifier = page.standardAdMetaData?.googleAdResponseId,
                    adPlacement = story.adPlacement.name,
                    adStrategy = settings.getSettings().adConfig.storiesConfig?.let { it::class.simpleName },
                    adIndex = page.adIndex,
                    categories = story.categoryNames,
                    currentCategory = StoryCategoryFinder.findCategory(
                        story = story,
                        externalIds = storyData.categories.toList(),
                    ),
                    metadata = extras as Map<String, String>?,
                ),
            )
            eventSink.sendTrackingPixel(eventType, page.trackingPixels)
        }
        if (previousPosition < 0.75f && progress >= 0.75f) {
            val eventSink = eventSink.value as AdEventTracker
            val eventType = UserActivity.EventType.AD_PAGE_THIRD
            val searchContext = storyData.overrideSettings

            eventSink.logActivity(
                UserActivity(
                    type = eventType,
                    storyId = lastStoryId,
                    isMuted = isMuted(),
                    pageId = lastPageId,
                    pageType = page.type.value,
                    pageActionType = page.action?.type?.key?.let { ActionTypeDto.fromValue(it).value },
                    pageHasAction = page.hasAction,
                    pageActionText = page.action?.text,
                    pageActionUrl = page.action?.url,
                    contentLength = duration,
                    searchTerm = searchContext?.title,
                    searchSort = searchContext?.filter?.sortOrder?.serializedValue,
                    searchFilter = searchContext?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                    isLive = false,
                    adId = story.adId ?: page.adId,
                    advertiserName = page.advertiserName,
                    adType = "stories",
                    adFormat = page.standardAdMetaData?.adFormat?.toString(),
                    adResponseIdentifier = page.standardAdMetaData?.googleAdResponseId,
                    adPlacement = story.adPlacement.name,
                    adStrategy = settings.getSettings().adConfig.storiesConfig?.let { it::class.simpleName },
                    adIndex = page.adIndex,
                    categories = story.categoryNames,
                    currentCategory = StoryCategoryFinder.findCategory(
                        story = story,
                        externalIds = storyData.categories.toList(),
                    ),
                    metadata = extras as Map<String, String>?,
                ),
            )
            eventSink.sendTrackingPixel(eventType, page.trackingPixels)
        }
        // Completion needs progress to reach at least 1.0; a player that stops just short of the
        // end never reports it.
        if (previousPosition < 1f && progress >= 1.0f) {
            val eventSink = eventSink.value as AdEventTracker
            val eventType = UserActivity.EventType.AD_PAGE_COMPLETE
            val searchContext = storyData.overrideSettings

            eventSink.logActivity(
                UserActivity(
                    type = eventType,
                    storyId = lastStoryId,
                    isMuted = isMuted(),
                    pageId = lastPageId,
                    pageType = page.type.value,
                    pageActionType = page.action?.type?.key?.let { ActionTypeDto.fromValue(it).value },
                    pageHasAction = page.hasAction,
                    pageActionText = page.action?.text,
                    pageActionUrl = page.action?.url,
                    contentLength = duration,
                    searchTerm = searchContext?.title,
                    searchSort = searchContext?.filter?.sortOrder?.serializedValue,
                    searchFilter = searchContext?.filter?.let { ClipsTvHelper.buildAnalyticsQuery(it) },
                    isLive = false,
                    adId = story.adId ?: page.adId,
                    advertiserName = page.advertiserName,
                    adType = "stories",
                    adFormat = page.standardAdMetaData?.adFormat?.toString(),
                    adResponseIdentifier = page.standardAdMetaData?.googleAdResponseId,
                    adPlacement = story.adPlacement.name,
                    adStrategy = settings.getSettings().adConfig.storiesConfig?.let { it::class.simpleName },
                    adIndex = page.adIndex,
                    categories = story.categoryNames,
                    currentCategory = StoryCategoryFinder.findCategory(
                        story = story,
                        externalIds = storyData.categories.toList(),
                    ),
                    metadata = extras as Map<String, String>?,
                ),
            )
            eventSink.sendTrackingPixel(eventType, page.trackingPixels)
        }
        // Storing the new value last is what keeps each quartile from firing twice; moving this
        // above the checks would make every comparison see the new value and suppress all events.
        this@StoryPageStateHolder.progress = progress
    }

    /**
     * Muted means the underlying ExoPlayer volume is exactly zero. It assumes the player is a
     * StorytellerPlayerImpl; a null exoPlayer yields false, not muted.
     */
    fun isMuted(): Boolean {
        return (storytellerPlayer as StorytellerPlayerImpl).player?.volume == 0f
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPaused() {
        // Cancelling before clearing visibility stops the job from acting on a page that is about
        // to become hidden.
        visibilityJob.cancel()
        isVisible.value = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resuming marks the page visible and clears the paused flag, which feeds the playback and
        // can-play flows.
        isVisible.value = true
        // The old job is cancelled before a new one is launched, so a resume without a preceding
        // pause does not leave two jobs running.
        visibilityJob.cancel()
        pausedState.value = false
        // Replacing the job after cancelling keeps at most one visibility job running per holder
        // across repeated resumes.
        visibilityJob = viewModelScope.launch(
            block = DelayedFlagSetCoroutine(this),
        )
    }
}
