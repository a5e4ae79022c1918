/*
 * Holds player state for a Storyteller page on top of StoryPageStateHolder. Its init block
 * connects the base class's flows and the pager's flows to collectors launched in viewModelScope,
 * so all of them stop when the view model is cleared. The screen state is the isLoading flag.
 * Clearing the view model also cancels the preload registered for it.
 */
package app.player

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.page.loading.StorytellerDataSource
import app.logging3.LoggingService
import app.mute.MuteStateCoordinator
import ui.common.ClipPrefetchRepository
import app.page.loading.StoryPagerViewModel
import activity.ActivityLogger
import activity.PlaybackSession
import providers.PreferenceDelegate
import common.ContentHelper
import providers.SubtitleSettingObserver
import providers.observe
import scope.ScopeContainer
import app.services.PreloadClient
import app.services.VideoPreloadService
import app.stories.pipeline.SettingsRepository
import storyteller.player.StorytellerPlayerBase
import storyteller.player.StorytellerPlayerImpl
import storyteller.player.PlayerState
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * ViewModel implementation for Storyteller players
 *
 * Extends StoryPageStateHolder to add Storyteller specific overrides
 */
class StorytellerPlayerViewModel internal constructor(
    repository: StorytellerDataSource,
    storyPagerViewModel: app.pager.StoryViewModel,
    storyId: String,
    pageId: String,
    scopeId: ScopeContainer,
    extras: HashMap<String, String>,
    val loadingManager: ClipPrefetchRepository,
    storytellerPlayer: StorytellerPlayerBase,
    val loggingService: LoggingService,
    settingsRepository: SettingsRepository,
    val globalMuteStateManager: MuteStateCoordinator
) : StoryPageStateHolder(
    repository,
    storyPagerViewModel,
    storyId,
    pageId,
    scopeId,
    extras,
    storytellerPlayer,
    settingsRepository
), PreloadClient {
    @JvmField var pendingJob: Job? = null

    val isLoading = MutableStateFlow(false)
    @JvmField val isMuted = MutableStateFlow(false)
    @JvmField val isFullscreen = MutableStateFlow(false)

    /**
     * This is true only when all four inputs currently equal true. Eagerly starts collecting at
     * construction, and the value stays false until every input has emitted.
     */
    val pageState: StateFlow<Boolean> = combine(canPlayFlow, storyPagerViewModel.isDisplayed, storyPagerViewModel.isPaused, storyPagerViewModel.bottomSheetState) { values ->
        values.all { it == true }
    }.stateIn(viewModelScope, started = SharingStarted.Eagerly, initialValue = false)

    val currentPageId = MutableStateFlow<String?>(null)

    /**
     * LinkedHashMap keeps its entries in insertion order.
     */
    val pageCache = LinkedHashMap<String, Any>()

    val events = MutableSharedFlow<Any>()

    /**
     * Properties declared above are initialized before this block runs, but factoryProvider is
     * declared below it and is still unassigned while the block executes.
     */
    init {
        viewModelScope.launch(block = BriefingContent(this, 0))

        // Reading eventSinkLazy.value forces its initialization here.
        PlaybackSession(eventSinkLazy.value as ActivityLogger, storytellerPlayer, story, storyIndex, page, viewModelScope, extras).restart()

        this.pageState
            .onEach(PageStateAction(this, 0))
            .launchIn(viewModelScope)

        this.canPlayFlow
            .onEach(PlaybackJobToggle(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)

        this.isActive
            .onEach(PlayerLoadingCoordinator(this, null) as suspend (Boolean) -> Unit)
            .launchIn(viewModelScope)

        // The updater runs on each emission from either flow once both have emitted; the cast
        // requires the player to be a StorytellerPlayerImpl.
        this.canPlayFlow
            .combine((storytellerPlayer as StorytellerPlayerImpl).currentOwnerId, PlaybackFlagsUpdater(this, null) as suspend (Boolean, PlayerState?) -> Unit)
            .launchIn(viewModelScope)

        // canPlayFlow is collected separately by each of its three collectors.
        canPlayFlow
            .onEach(PlayCoroutine(this))
            .launchIn(viewModelScope)

        val userPrefs: SharedPreferences = (ContentHelper.getGlobalComponent().prefsServiceProvider.get() as PreferenceDelegate).userPrefs
        // A buffer of Int.MAX_VALUE is unlimited, so a slow collector never suspends the settings
        // observer.
        SubtitleSettingObserver(userPrefs).observe()
            .buffer(Int.MAX_VALUE)
            .onEach(VideoGesturesUpdate(this))
            .launchIn(viewModelScope)
    }

    val factoryProvider = lazy(AppSettingsSupplier)

    override fun createScreenState(): StateFlow<Boolean> {
        return this.isLoading
    }

    override fun onCleared() {
        // Cancels the preloads registered with this client after the base class has cleared.
        super.onCleared()
        (loadingManager.preloadService as VideoPreloadService).cancelPreload(this)
    }

    companion object
}
