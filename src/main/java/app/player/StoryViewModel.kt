/*
 * Extends StoryPageStateHolder with one story page's playback state and starts its flow collectors
 * in viewModelScope during construction. An AdsProgress timer is sized to the page duration.
 * Display, playability, mute, pause and bottom-sheet flags are combined into one Boolean flow that
 * feeds a hint updater and an eagerly started playback-conditions handler. Every collector ends
 * when viewModelScope is cancelled as the view model is cleared.
 */
package app.player

import androidx.lifecycle.viewModelScope
import scope.ScopeContainer
import storyteller.player.StorytellerPlayerBase
import app.mute.FeatureFlag
import app.mute.MuteStateCoordinator
import app.page.loading.StorytellerDataSource
import app.pager.StoryViewModel as PagerStoryViewModel
import app.stories.pipeline.SettingsRepository
import app.progress.AdsProgress
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import java.util.HashMap

class StoryViewModel internal constructor(
    muteStorage: MuteStateCoordinator,
    channel: StorytellerDataSource,
    bundle: PagerStoryViewModel,
    filters: ScopeContainer,
    song: String,
    listData: String,
    jsonSections: HashMap<*, *>?,
    storytellerPlayer: StorytellerPlayerBase,
    settingsRepository: SettingsRepository,
) : StoryPageStateHolder(
    channel,
    bundle,
    song,
    listData,
    filters,
    jsonSections,
    storytellerPlayer,
    settingsRepository,
) {
    var startedPlayback: Boolean = false

    var finishedPlayback: Boolean = false

    /**
     * Starts at IDLE; outside code reads it through the read-only playerActionFlow.
     */
    val playerActionState: MutableStateFlow<StorytellerPlayerAction> =
        MutableStateFlow(StorytellerPlayerAction.IDLE)

    val playerActionFlow: StateFlow<StorytellerPlayerAction> = playerActionState.asStateFlow()

    val muteSetting =
        muteStorage.muteStateFlow(FeatureFlag.STORIES)

    /**
     * Starts false and is one input of the combined flow; createScreenState returns this same
     * instance.
     */
    val mutedState = MutableStateFlow(false)

    final override fun createScreenState() = mutedState

    val progressTimer: AdsProgress

    /**
     * Whether an overlay is shown over the page; FragmentTouchListener forwards touches to the story only while it is not.
     */
    val overlayState = OverlayState()

    init {
        val adsProgress = AdsProgress(
            coroutineScope = viewModelScope,
        )

        // Page duration is multiplied by 1000, so a 15-second page gives durationMs 15000, and
        // elapsed time starts at zero.
        adsProgress.durationMs = page.duration * 1000L
        adsProgress.elapsedMs = 0L
        adsProgress.listener = PlaybackProgressUpdater(
            this,
            adsProgress,
            bundle,
        )
        progressTimer = adsProgress

        // SixFlagAllowPredicate reduces the five flags to one Boolean; combine first emits once
        // every input has emitted, then emits again on each change.
        val flowCombine = combine(
            bundle.isDisplayed,
            canPlayFlow,
            mutedState,
            bundle.isPaused,
            bundle.bottomSheetStateAdapter,
            transform = SixFlagAllowPredicate(null) as suspend (Boolean, Boolean, Boolean, Boolean, Boolean) -> Boolean,
        )

        canPlayFlow.onEach(
            PageViewTracker(
                this,
                storytellerPlayer,
                null,
            ) as suspend (Boolean) -> Unit,
        ).launchIn(viewModelScope)

        // This collector and the stateIn below each collect flowCombine on their own, so the
        // combine runs once for each of them.
        flowCombine.onEach(
            HintVisibilityUpdater(
                this,
                null,
            ) as suspend (Boolean) -> Unit,
        ).launchIn(viewModelScope)

        // The visibility, activity and user-state changes below each get their own collector, and
        // all of them run in viewModelScope.
        isVisible.onEach(
            PlaybackTimerResetter(
                this,
                bundle,
                null,
            ) as suspend (Boolean) -> Unit,
        ).launchIn(viewModelScope)

        isActive.onEach(
            PlayerActionDispatcher(
                listData,
                this,
                null,
            ) as suspend (Boolean) -> Unit,
        ).launchIn(viewModelScope)

        userState.onEach(
            PlayerActionSetter(
                this,
                null,
            ) as suspend (Boolean) -> Unit,
        ).launchIn(viewModelScope)

        // SharingStarted.Eagerly starts collecting at once with false as the value before the
        // first result, and each combined value passes through PlaybackConditionsHandler.
        flowCombine.onEach(
            PlaybackConditionsHandler(
                storyViewModel = this,
                call = null,
            ),
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = false,
        )
    }

    companion object
}
