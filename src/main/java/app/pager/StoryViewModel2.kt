/*
 * Holds the story pager screen's state. It exposes the data source's stories with a spacer at each
 * end, so [A, B] becomes [SPACER, A, B, SPACER], and it tracks the active story and page.
 * Dependencies are fetched lazily from the tracker's graph. Properties and init blocks run in
 * declaration order: the first init sets the initial mute state and starts state setup, and the
 * second logs the loaded data. Closing goes through requestFinish, which emits a FinishRequest on
 * eventFlow; onCleared later resets the session, tile, story list and ad state.
 */
package app.pager

import android.media.AudioManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.viewModelScope
import app.action.PendingStoryAction
import app.cache.AdCacheProvider
import common.ContentHelper
import app.flow.shared.SharedEvents
import app.mute.FeatureFlag
import app.mute.MuteStateCoordinator
import app.page.loading.Query
import app.page.loading.StoryNavigator
import app.page.loading.StorytellerDataSource
import app.ads.usecases.StoryAdsContext
import app.ads4.StorytellerAdsManager
import activity.StoryAnalyticsTracker
import scope.ScopeContainer
import app.story.wiring.ClipStatusProvider
import app.storyteller6.AppGraph2
import app.storyteller.state.InteractionService
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.ClosedReason
import com.torsano.domain.entities.InteractionSession
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.PlaybackMode
import com.torsano.domain.entities.pages.Page
import com.torsano.domain.entities.stories.Story
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ui.common.BaseViewModel
import ui.common.BottomBar
import ui.common.EventChannel
import ui.common.TimeUtils
import java.util.HashMap

/**
 * Every lazy provider below casts tracker to AppGraph2, so reading one of them throws
 * ClassCastException if tracker is any other ScopeContainer.
 */
class StoryViewModel2 internal constructor(
    internal val storyData: StorytellerDataSource,
    internal val pageStore: Query,
    @JvmField val tracker: ScopeContainer,
    internal val playbackMode: PlaybackMode,
    internal val openedReason: OpenedReason,
    internal val storyIndexMap: HashMap<String, Any>,
    private val interactionService: InteractionService,
    screenEventsFlow: SharedEvents,
    @JvmField val globalMuteStateManager: MuteStateCoordinator,
    storyAudioFocusManager: AudioFocusController,
) : BaseViewModel(),
    LifecycleObserver {
    var isClosing = false

    internal var currentIndex = 0

    var isPaused = false

    internal val storyListState = storyData.storiesDataModel

    /**
     * This scope is a child of viewModelScope, so it is cancelled when the view model is cleared.
     * Because of the SupervisorJob, one failing coroutine does not cancel its siblings or the
     * parent.
     */
    val scope = CoroutineScope(
        viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext.job)
    )

    /**
     * Created on the first read of .value, which happens for example when status data is reloaded.
     */
    val clipStatusProvider = lazy { ClipStatusProvider((tracker as AppGraph2).parentComponent.schedulerProvider.get()) }

    private val tileStateHolder = lazy { (tracker as AppGraph2).configProvider.get() as EventChannel }

    private val adLoader = lazy {
        (tracker as AppGraph2).storyListProvider.get() as StoryAdsContext
    }

    /**
     * Because progress delegates to this holder, the read in the first init block creates the
     * tracker object.
     */
    @JvmField internal val progressHolder = lazy { (tracker as AppGraph2).storyViewModelProvider.get() as StoryAnalyticsTracker }
    private val progress by progressHolder

    internal val audioFocusHolder = lazy { (tracker as AppGraph2).injectionProvider.get() as StoryNavigator }

    /**
     * Collecting with an empty action still subscribes to these flows for as long as
     * viewModelScope lives.
     */
    init {
        storyListState.pageChangeEvents.onEach { }.launchIn(viewModelScope)
        storyData.reloadTrigger.onEach { }.launchIn(viewModelScope)

        val settingsTheme: SettingsTheme? by lazy { (tracker as AppGraph2).createThemeProvider().getTheme() }
        // The theme is a local lazy, so the theme provider is called only while this argument is
        // built. The current music-stream volume is read once, at construction.
        progress.initialMuteState = globalMuteStateManager.shouldPlayAudio(
            FeatureFlag.STORIES,
            TimeUtils.orFalse(settingsTheme?.isShowMuteToggle),
            (storyAudioFocusManager.audioManager.value as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)
        )
        // This runs on scope rather than viewModelScope directly, so a failure here does not
        // cancel other work in viewModelScope.
        scope.launch { StoryStateInitializer(this@StoryViewModel2).initialize() }
    }

    val isMuted = MutableStateFlow(false)

    /** Whether an overlay is shown over the story; StoryFragment forwards it to the story's view model. */
    val overlayState = app.player.OverlayState()

    val isVisible = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)
    val volume = MutableStateFlow(0f)
    val muteState = globalMuteStateManager.muteStateFlow(FeatureFlag.STORIES)

    // ViewPagerState
    private val viewPagerState = lazy { ViewPagerState(this) }

    // Shared Events
    val eventFlow = MutableSharedFlow<FinishRequest>(0, 8192, BufferOverflow.DROP_OLDEST)
    /**
     * Like eventFlow, this has no replay and an 8192-slot buffer that drops the oldest value.
     * tryEmit never fails, but anything emitted while nobody collects is lost.
     */
    val requestFlow = MutableSharedFlow<Any>(0, 8192, BufferOverflow.DROP_OLDEST)
    val sharedRequests = requestFlow.asSharedFlow()

    val pendingFlag = MutableStateFlow(false)
    val pendingFlagReadOnly = pendingFlag.asStateFlow()
    private val pendingPage = MutableStateFlow<Page?>(null)

    /**
     * The replay of 8192 hands up to that many recent events to late subscribers; older ones are
     * dropped.
     */
    val storyEvents = MutableSharedFlow<Any>(8192, 8192, BufferOverflow.DROP_OLDEST)

    // Stories Flow
    val stories = storyListState.pagerStories
        .map { listOf(Story.SPACER) + it + Story.SPACER }
        .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(Story.SPACER, Story.SPACER))

    // Current Story Flow
    val currentStoryFlow = storyListState.activeStory

    /**
     * currentStory reads currentStoryFlow, which is declared above, so it is already set when this
     * block runs.
     */
    init {
        ContentHelper.getGlobalComponent().loggingService.get().log(
            "${StoryViewModel2::class.java.simpleName}: dataLoaded, stories = $stories, currentStory = ${currentStory.id}",
            "Storyteller"
        )
        screenEventsFlow.events.onEach { }.launchIn(viewModelScope)
    }

    /**
     * With no replay and no buffer, emit suspends until every subscriber has the value, and
     * tryEmit returns false while any subscriber exists.
     */
    val clickEvents = MutableSharedFlow<Unit>()
    val clickEventsReadOnly = clickEvents.asSharedFlow()

    val dataHolders = lazy { AdCacheProvider() }

    // Get Current Page
    val currentPage: Page?
        get() {
            // A linear scan over all holders. The result is null when no holder matches the
            // current story's id or its active page is null.
            val holder = storyListState.storiesData.values.firstOrNull { it.story.id == currentStory.id }
            return holder?.activePage?.value
        }

    // Get Current Story
    val currentStory: Story
        get() {
            // A null active story becomes Story.EMPTY, so callers never get null.
            return currentStoryFlow.value ?: Story.EMPTY
        }

    override fun onCleared() {
        super.onCleared()

        // The teardown steps run in order: clear the session, announce the last story, restore the
        // list, then strip ad data.
        interactionService.state.session = InteractionSession.EMPTY
        // Get last story ID
        val id = if (currentStory.isAd) {
            ""
        } else {
            // Ad stories are reported with an empty id, so only real stories are passed on for the
            // tile animation.
            currentStory.id
        }
        // tryEmit is used because onCleared cannot suspend.
        tileStateHolder.value.events.tryEmit(BottomBar(id))
        ContentHelper.getGlobalComponent().loggingService.get().log("Request animating story id =  $id", "TileAnimation")

        // This rebuilds the pager list from storyItems. The ad cleanup below then works on that
        // rebuilt list.
        storyListState.pagerStories.update { storyListState.storyItems.value.map { it.story } }

        // Drop cached ads and strip ad metadata from all pages
        val loader = adLoader.value
        // Reading adLoader.value here creates the ads context if it was never used, and the cast
        // throws if its repository has another type.
        val adsStore = loader.storyAdsRepository as StorytellerAdsManager
        adsStore.shownAdIds.clear()
        adsStore.storyAdIds.clear()
        // Each page is changed in place and the same object is put back, so any other holder of
        // these Page instances also sees null ad metadata.
        storyListState.pagerStories.update { stories ->
            stories.map { story ->
                story.copy(pages = story.pages.map { page ->
                    page.standardAdMetaData = null
                    page
                })
            }
        }
        // Clears the tracked active item, so the tracker holds no story once the screen is gone.
        progress.activeItem.value = null
    }

    /**
     * This fires only through a lifecycle this observer is registered with. Together with
     * onResume, it keeps the view timer from counting while the screen is paused.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        progress.viewTimer.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        progress.viewTimer.resume()
    }

    /**
     * Close the story pager
     */
    fun close(reason: ClosedReason? = null) {
        // Always asks for a data refresh, with no completion id, no pending action and a no-op
        // success callback.
        requestFinish(
            withDataRefresh = true,
            closedReason = reason,
            pendingAction = null,
            onSuccess = {}
        )
    }

    /**
     * Request to finish the story pager
     * with a completion action
     */
    fun requestFinish(
        withDataRefresh: Boolean,
        closedReason: ClosedReason? = null,
        completionId: String? = null,
        pendingAction: PendingStoryAction? = null,
        onSuccess: () -> Unit
    ) {
        // The timestamp is recorded first, and this forces the AdCacheProvider to be created. The
        // reason is closedReason's serialized value, with completionId used only when that is
        // null: (null, "abc") gives "abc".
        dataHolders.value.closeRequestedAt = System.currentTimeMillis()

        // Resolve Reason
        val reason = closedReason?.serializedValue
            ?: completionId

        // indexOf compares with equals and gives -1 when the current story is not in the list, for
        // example Story.EMPTY.
        ContentHelper.getGlobalComponent().loggingService.get().log(
            "${StoryViewModel2::class.java.simpleName}: onRequestFinish, storyIndex = " +
                "${storyListState.pagerStories.value.indexOf(currentStory)}, storyId = ${currentStory.id}",
            "Storyteller"
        )
        // The index is computed again but not used
        storyListState.pagerStories.value.indexOf(currentStory)

        // The id is read now, so the request names the story that was active when finishing was
        // asked for.
        val id = currentStory.id
        // Current Page
        val page = currentPage
        page?.playCardUri

        // onSuccess travels inside the request and runs only if a collector calls it. With no
        // collector the request is dropped, and a full buffer drops the oldest request.
        eventFlow.tryEmit(FinishRequest(id, withDataRefresh, reason, pendingAction, onSuccess))
    }

    companion object
}
