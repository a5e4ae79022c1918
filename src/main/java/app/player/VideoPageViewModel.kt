/*
 * View model for a story page that adds poll state, playback hooks, buffering and pause flags, a
 * progress timer and posting of queued user activities to the shared page state. Properties and
 * init blocks run in declaration order, so each init block can only use the flows declared above
 * it; for example, progressTimer exists before the third init block starts. The poll flows start
 * from the poll state that the story manager holds for this page id. Video pages open a playback
 * session and background loading at construction. Clearing the model cancels any preload
 * registered with it as client.
 */
package app.player

import androidx.lifecycle.viewModelScope
import app.page.loading.PollData
import app.page.loading.StorytellerDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.storyteller6.AppGraph
import com.torsano.domain.entities.UserActivity
import java.util.concurrent.LinkedBlockingDeque
import storyteller.player.StorytellerPlayerImpl
import storyteller.player.StorytellerPlayerBase
import storyteller.player.PlayerState
import app.services.PreloadClient
import app.services.VideoPreloadService
import app.stories.pipeline.SettingsRepository
import state.PageStateHolder
import scope.ScopeContainer
import app.pager.StoryViewModel
import app.progress.AdsProgress
import activity.ActivityLogger
import activity.PlaybackSession

internal class VideoPageViewModel(
    savedState: StorytellerDataSource,
    storyViewModel: StoryViewModel,
    storyId: String,
    pageId: String,
    stepId: ScopeContainer,
    internal val pageId2: String,
    extras: HashMap<*, *>,
    settingsRepository: SettingsRepository,
    storytellerPlayer: StorytellerPlayerBase,
    internal val videoPreloadService: VideoPreloadService,
) : StoryPageStateHolder(
    savedState,
    storyViewModel,
    storyId,
    pageId,
    stepId,
    extras,
    storytellerPlayer,
    settingsRepository,
), PreloadClient {
    private val stateHolder = PageStateHolder()

    /**
     * Poll data comes from the page's engagement data, while the selection comes from the story
     * manager's stored state.
     */
    internal val pollData = page.engagementData.poll
    internal val pollLock = pollData.answers

    // Poll state stored for this page, or the empty state when there is none
    internal val pollSelection = (synchronized(storyManager) { storyManager.pollStates }[pageId]
        ?: PollData.EMPTY).answerId
    internal val hasPoll = !pollData.selectedAnswerId.isNullOrEmpty()

    /**
     * All poll flows use SharingStarted.Eagerly, so they start collecting in viewModelScope at
     * construction and show their initial values until upstream emits.
     */
    internal val pollResult = (MappedFlowCollector(StateFlowAdapter(pollSelection, this)) as Flow<Int?>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Two layers of stateIn: the inner flow feeds OwnedFlowForwarder, and the outer one exposes
     * the result as a StateFlow that starts as an empty list.
     */
    internal val pollPercentages = (OwnedFlowForwarder(
        (FlowCollectorAdapter(pollResult, this) as Flow<List<Int>>).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList()),
        this,
    ) as Flow<List<Int>>).stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    internal val isPollAnswered = (WrappedFlowCollector(pollSelection) as Flow<Boolean>)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts as null until a command string is set.
     */
    internal val playbackCommand = MutableStateFlow<String?>(null)

    init {
        // Only video pages start a playback session and PageBackgroundLoader; the canPlayFlow
        // collector below runs for every page.
        if (page.isVideo) {
            PlaybackSession(
                eventSinkLazy.value as ActivityLogger,
                storytellerPlayer,
                story,
                storyIndex,
                page,
                viewModelScope,
                extras as HashMap<String, String>,
            ).restart()
            viewModelScope.launch(block = PageBackgroundLoader(this, null) as suspend CoroutineScope.() -> Unit)
        }
        canPlayFlow.onEach(PageViewReporter(this, null) as suspend (Boolean) -> Unit).launchIn(viewModelScope)
    }

    internal val errorState = MutableStateFlow<Any?>(null)
    internal val isLoading = MutableStateFlow(false)
    internal val isPreparing = MutableStateFlow(false)

    // Video pages follow the player's buffering state instead of the local loading flags
    internal val buffering: StateFlow<Boolean> = run {
        // Non-video pages combine the preparing and loading flags into one buffering value.
        var loadingFlow: Flow<Boolean> = combine(isPreparing, isLoading, PairOrCombiner(3, null) as suspend (Boolean, Boolean) -> Boolean)
        if (page.isVideo) {
            // Video pages replace the combined flags with the player's ifPaused flow; this cast
            // requires the player to be a StorytellerPlayerImpl.
            loadingFlow = (storytellerPlayer as StorytellerPlayerImpl).ifPaused
        }
        loadingFlow.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    }

    /**
     * Recomputed whenever any of the four inputs changes, once each of them has emitted at least
     * once.
     */
    internal val isPaused = combine(
        canPlayFlow,
        storyViewModel.isPaused,
        storyViewModel.bottomSheetStateAdapter,
        storyViewModel.isDisplayed,
        SoleFlagMatcher(5, null) as suspend (Boolean, Boolean, Boolean, Boolean) -> Boolean,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        isActive.onEach(BackgroundUrlUpdater(this, null) as suspend (Boolean) -> Unit).launchIn(viewModelScope)
    }

    internal val progressTimer = AdsProgress(viewModelScope).apply {
        // durationMs is page.duration times 1000, so a duration of 15 gives 15000.
        durationMs = page.duration * 1000L
        // Inside apply, the second argument is the timer itself, so the listener gets both the
        // timer and this view model.
        listener = ProgressPollAction(storyViewModel, this, this@VideoPageViewModel, pageId)
    }

    init {
        pollSelection.onEach(DelayedStartHandler(this, null) as suspend (Any?) -> Unit).launchIn(viewModelScope)
        isPaused.onEach { VideoPlaybackCoroutine(it, pageId) }.launchIn(viewModelScope)
        // Reruns MediaSourceReloader whenever canPlayFlow or the player's owner id changes, after
        // both have emitted at least once.
        combine(
            canPlayFlow,
            (storytellerPlayer as StorytellerPlayerImpl).currentOwnerId,
            MediaSourceReloader(this, null) as suspend (Boolean, PlayerState?) -> Unit,
        ).launchIn(viewModelScope)
        isVisible.onEach(PlayerResumeCollector(this, storyViewModel, null) as suspend (Boolean) -> Unit).launchIn(viewModelScope)
    }

    /**
     * Posts the user activities still queued in the SDK's interaction service (those the
     * interactions daemon has not sent yet) to the API now, off the main thread; a failed post puts
     * them back on the queue, as the daemon does.
     */
    internal suspend fun postPendingInteractions() {
        // The network call is blocking, so it runs on Dispatchers.IO.
        withContext(Dispatchers.IO) { postQueued() }
    }

    private fun postQueued() {
        val component = AppGraph.component()
        @Suppress("UNCHECKED_CAST")
        val queue = component.interactionServiceProvider.get().state.userActions as LinkedBlockingDeque<UserActivity>
        val pending = ArrayList<UserActivity>()
        // drainTo moves every queued activity into pending and leaves the queue empty, so each
        // activity is posted by only one caller.
        queue.drainTo(pending)
        // An empty queue sends no request.
        if (pending.isEmpty()) return
        try {
            val response = component.playerProvider.get().postUserActivities(pending).execute()
            // addAll puts the failed batch at the tail, behind any activities queued during the
            // post.
            if (!response.isSuccessful) queue.addAll(pending)
        } catch (ex: Exception) {
            queue.addAll(pending)
        }
    }

    override fun createScreenState(): StateFlow<Boolean> {
        // The base class's screen state is the buffering flow, so it follows the player on video
        // pages and the local flags otherwise.
        return buffering
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any preload still registered for this view model as the client.
        videoPreloadService.cancelPreload(this)
    }

    companion object
}
