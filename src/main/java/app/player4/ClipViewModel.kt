/*
 * Holds one clip's screen state in a MutableStateFlow of ClipState, built during construction from
 * the clip, a theme taken from the arguments or from providers, initial action flags and the
 * global clips mute state. Init resets the shared progress times, launches setEnabledAndFetch with
 * the clip's selection flag, re-checks disabled features on each public screen event, observes the
 * ad action flow and mirrors the global mute flow into state. Ad actions either change mute state
 * (global manager, then UI state, then analytics) or are reported as a button tap, and quarter
 * progress markers are forwarded to ad analytics. Every analytics call reads isAudioEnabled at
 * call time, so it reflects the current mute state and stream volume.
 */
package app.player4

import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads4.StorytellerDelegateProvider
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.flow.shared.SharedEvents
import app.player2.ClipOverlayConfig
import app.search.CategoryModel
import app.settings3.ThemeProvider
import app.settings4.SettingsHolder
import api.ClipApi
import app.storyteller.OverlayHolder
import app.storyteller.OverlayWrapper
import app.storyteller.FlowHolder
import app.storyteller.TabSetsUpdater
import app.storyteller.ads.AudioRepository
import audio.focus.AudioFocusController
import activity.PlaybackTiming
import activity.StorytellerClipEventLogger
import activity.AdEventTracker
import activity.EventSinkHolder
import preferences.sync.TextSyncRunner
import preferences.sync.SettingsPreferenceReader
import preferences.sync.SettingsPreferenceWriter
import ads2.AdContextSource
import ui.common.TimeUtils.isTrue
import ui.common.TimeUtils.orZero
import app.storyteller.BraneTraHolder
import app.mute.MuteStateCoordinator
import app.mute.FeatureFlag
import theme2.ThemeResolver
import com.torsano.Storyteller
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.entities.areClipLikesDisabled
import com.torsano.domain.entities.StorytellerDisabledFunctionalFeature
import com.torsano.domain.entities.theme.builders.UiTheme
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.update
import app.player4.update as updateState
import kotlinx.coroutines.launch

/**
 * Property initializers run in declaration order before the init block, so the theme, viewed-clip
 * and settings lookups below happen exactly once per instance.
 */
internal class ClipViewModel(
    internal val clip: ClipModel,
    internal val braneTra: ClipKey,
    theme: UiTheme.Theme?,
    settingsTheme: SettingsTheme?,
    internal val searchParams: CategoryModel?,
    internal val index: Int,
    internal val extras: HashMap<String, Any?>?,
    defaultThemeProvider: ThemeResolver,
    themeProvider: ThemeProvider,
    braneTraHolder: BraneTraHolder,
    clipRepositoryHolder: SettingsHolder,
    private val exoPlayerService: ClipOverlayConfig,
    private val adsContextProvider: AdContextSource,
    private val contentRepository: ClipApi,
    val analyticsRepository: OverlayHolder,
    val settingsRepository: FlowHolder,
    val adsRepository: ClipApi,
    val settingsProvider: SettingsHolder,
    val storytellerDelegateProvider: StorytellerDelegateProvider,
    val userRepository: TabSetsUpdater,
    val clipsRepository: OverlayWrapper,
    val mediaRepository: FlowHolder,
    val audioRepository: AudioRepository,
    private val playbackEvents: TextSyncRunner,
    internal val clipEvents: SettingsPreferenceWriter,
    internal val adEvents: SettingsPreferenceReader,
    val playbackAnalyticsUseCases: EventSinkHolder,
    internal val feedAnalytics: PlaybackTiming,
    internal val clipAnalyticsManager: StorytellerClipEventLogger,
    internal val clipAdsAnalyticsManager: AdEventTracker,
    screenEventsFlow: SharedEvents,
    internal val progressTimes: PlaybackTimes,
    internal val globalMuteStateManager: MuteStateCoordinator,
    internal val clipAudioFocusManager: AudioFocusController,
) : ViewModel() {
    // An explicit settingsTheme wins; otherwise the provider's value is used, which may still be
    // null, so every later read goes through a safe call.
    private val settings: SettingsTheme? =
        settingsTheme ?: themeProvider.getTheme()

    // Same fallback rule as settings: a passed theme is used as is, and the resolver is consulted
    // only when it is null.
    private val defaultTheme = theme ?: defaultThemeProvider.resolveTheme()
    // Evaluated once at creation, so later changes in the repository do not reach this instance's
    // actions.
    private val isLastWatchedClip =
        contentRepository.containsViewedClips(clip.id)
    private val lastCheckedClipPosition = braneTraHolder.clipViewedPosition(clip.id)
    // Read once; only enableCaptionsInClips is used, as the caption flag of the initial actions.
    private val clipSettings = clipRepositoryHolder.settingsRepository.getSettings()

    // Plain vars outside uiState, so changing them emits nothing to collectors; playbackSpeed
    // starts at 0f until something sets it.
    internal var isPaused: Boolean = false
    internal var isBuffering: Boolean = false
    internal var isFirstFrameShown: Boolean = false
    internal var isAdShowing: Boolean = false
    internal var playbackSpeed: Float = 0f

    // Arguments are positional: viewed flag, last viewed position, a fixed false, caption setting
    // and current subtitle state, so reordering them silently swaps meanings.
    private val currentClipSettings =
        Actions(
            isLastWatchedClip,
            lastCheckedClipPosition,
            false,
            clipSettings.enableCaptionsInClips,
            adEvents.isSubtitlesOn(),
    )

    // A fresh holder per view model, placed into state by reference so every copied state shares
    // it.
    private val followableCategoriesLimitsHolder =
        FollowableCategoriesLimitsHolder()

    // Mute state read once when the ViewModel is created
    private val initialMuteState = globalMuteStateManager.isMuted(FeatureFlag.CLIPS)

    // Subtitles start empty and both dialog flags start false until setEnabledAndFetch or the
    // dialog toggle changes them.
    private val _uiState =
        MutableStateFlow(
            ClipState(
                clip = clip,
                theme = defaultTheme,
                actions = currentClipSettings,
                settingsTheme = settings,
                followableConfirmationDialogIsShowed = false,
                subtitleText = "",
                subtitleList = emptyList(),
                followableCategoriesLimitsHolder = followableCategoriesLimitsHolder,
                followableLimitDialogIsShowed = false,
                isMuted = initialMuteState,
            ),
        )
    // Same MutableStateFlow instance as _uiState, so reads through uiState see every update made
    // through _uiState.
    val uiState = _uiState

    // The clip's playback event log: the graph's EventSinkHolder is an activity.EventSink.
    internal val eventSink get() = playbackAnalyticsUseCases as activity.EventSink

    // Created with no replay and no extra buffer: an emit with no collectors drops the event, and
    // with collectors it suspends until each has received it.
    internal val _actionFlow = MutableSharedFlow<EventFlow>()
    val actionsFlow = _actionFlow.asSharedFlow()

    init {
        // progressTimes is injected and may outlive this clip, so zeroing it keeps a previous
        // clip's position, duration and buffer from carrying over.
        progressTimes.apply {
            positionMs = 0L
            durationMs = 0L
            bufferedMs = 0L
        }
        // Launched in the scope because setEnabledAndFetch suspends while subtitles are synced; it
        // is cancelled with the view model.
        viewModelScope.launch {
            setEnabledAndFetch(clip.isSelected)
        }

        // Re-runs checkDisabledFeatures on each public event, so features disabled after creation
        // are still cleared from actions.
        screenEventsFlow.publicEvents.onEach { checkDisabledFeatures() }.launchIn(viewModelScope)

        // Only the banner ad is observed when both ad kinds are present
        clip.standardAdMetaData?.let { adMetaData ->
            if (adMetaData.bannerAd != null) {
                // Collection is tied to viewModelScope and stops when the view model is cleared; a
                // null flow launches nothing.
                adMetaData.bannerAd?.onAdAction
                    ?.onEach(::handleAdAction)?.launchIn(viewModelScope)
            } else {
                adMetaData.nativeAd?.onAdAction
                    ?.onEach(::handleAdAction)?.launchIn(viewModelScope)
            }
        }
        // Keeps isMuted in step with mute changes made elsewhere for clips; the initial value read
        // at construction covers the time before the first emission.
        globalMuteStateManager.muteStateFlow(FeatureFlag.CLIPS)
            .onEach { isMuted ->
                _uiState.update { state ->
                    state.copy(isMuted = isMuted)
                }
            }.launchIn(viewModelScope)
    }

    // MuteStateToggled changes mute state; any other action is only reported as an ad button tap.
    fun handleAdAction(storytellerClip: StorytellerGamAdAction) {
        when (storytellerClip) {
            is StorytellerGamAdAction.MuteStateToggled -> {
                // A null settings theme counts as false for both flags.
                val isShowMuteToggle = _uiState.value.settingsTheme?.isShowMuteToggle == true
                val isPersistMuteState = _uiState.value.settingsTheme?.isPersistMuteState == true

                // Update global mute state
                globalMuteStateManager.setMuted(storytellerClip.isMuted, FeatureFlag.CLIPS, isShowMuteToggle, isPersistMuteState)

                // Update UI state
                _uiState.update { state ->
                    state.copy(isMuted = storytellerClip.isMuted)
                }

                // Report the mute toggle to analytics
                sendPlaybackEvent()
            }

            else -> {
                // Sends the clip, feed and position context with the audio state read at this
                // moment; missing primary action fields are passed as null.
                clipAdsAnalyticsManager.trackAdActionButtonTapped(
                    clip.lastError,
                    clip.title,
                    clip.adId,
                    clip.primaryAction != null,
                    clip.primaryAction?.type?.name,
                    clip.primaryAction?.text,
                    clip.primaryAction?.url,
                    braneTra.collection,
                    searchParams,
                    clip.standardAdMetaData?.adFormat,
                    clip.standardAdMetaData?.googleAdResponseId,
                    clip.pageType,
                    braneTra.type,
                    clip.position,
                    clip.categories,
                    index,
                    isAudioEnabled(),
                    clip.lastWatchedSecond,
                    extras,
                )
            }
        }
    }

    // Maps each progress marker to its quarter call: FIRST to the first quarter, MIDPOINT to the
    // midpoint, THIRD to the third quarter; every branch passes the same fields, with a null
    // duration sent as 0.
    fun trackAdPageEvent(bottomBar: BottomBar) {
        when (bottomBar) {
            BottomBar.FIRST -> {
                clipAdsAnalyticsManager.trackAdPageFirstQuarter(
                    errorMessage = clip.lastError,
                    title = clip.title, adId = clip.adId,
                    duration = orZero(clip.duration),
                    isCallToAction = clip.primaryAction != null,
                    buttonCaption = clip.primaryAction?.text,
                    buttonLink = clip.primaryAction?.url,
                    contentId = braneTra.collection,
                    trackingPixels = clip.trackingPixels,
                    actionType = clip.primaryAction?.type?.name,
                    adNetwork = clip.standardAdMetaData?.adFormat,
                    adId2 = clip.standardAdMetaData?.googleAdResponseId,
                    contentPageType = clip.pageType,
                    feedName = braneTra.type,
                    initFlag = clip.position,
                    categories = clip.categories,
                    playerAudioState = isAudioEnabled(),
                    lastWatchedSecond = clip.lastWatchedSecond,
                    extras = extras,
                    feedSearchParams = searchParams,
                    clipPosition = index,
                )
            }

            // Same arguments as FIRST; only the tracker method differs.
            BottomBar.MIDPOINT -> {
                clipAdsAnalyticsManager.trackAdPageMid(
                    errorMessage = clip.lastError, title = clip.title,
                    adId = clip.adId, duration = orZero(clip.duration),
                    isCallToAction = clip.primaryAction != null,
                    buttonCaption = clip.primaryAction?.text,
                    buttonLink = clip.primaryAction?.url, contentId = braneTra.collection,
                    trackingPixels = clip.trackingPixels,
                    actionType = clip.primaryAction?.type?.name,
                    adNetwork = clip.standardAdMetaData?.adFormat,
                    adId2 = clip.standardAdMetaData?.googleAdResponseId,
                    contentPageType = clip.pageType,
                    feedName = braneTra.type,
                    initFlag = clip.position,
                    categories = clip.categories,
                    playerAudioState = isAudioEnabled(),
                    lastWatchedSecond = clip.lastWatchedSecond,
                    extras = extras,
                    feedSearchParams = searchParams,
                    clipPosition = index,
                )
            }

            // Same arguments again, reported as the third quarter.
            BottomBar.THIRD -> {
                clipAdsAnalyticsManager.trackAdPageThirdQuarter(
                    errorMessage = clip.lastError,
                    title = clip.title,
                    adId = clip.adId,
                    duration = orZero(clip.duration),
                    isCallToAction = clip.primaryAction != null,
                    buttonCaption = clip.primaryAction?.text,
                    buttonLink = clip.primaryAction?.url,
                    contentId = braneTra.collection,
                    trackingPixels = clip.trackingPixels,
                    actionType = clip.primaryAction?.type?.name,
                    adNetwork = clip.standardAdMetaData?.adFormat,
                    adId2 = clip.standardAdMetaData?.googleAdResponseId,
                    contentPageType = clip.pageType,
                    feedName = braneTra.type,
                    initFlag = clip.position,
                    categories = clip.categories,
                    playerAudioState = isAudioEnabled(),
                    lastWatchedSecond = clip.lastWatchedSecond,
                    extras = extras,
                    feedSearchParams = searchParams,
                    clipPosition = index,
                )
            }
        }
    }

    /**
     * Whether clip audio should play, given the mute toggle setting and the music stream volume.
     */
    fun isAudioEnabled(): Boolean {
        // A null toggle setting becomes false through isTrue; the current STREAM_MUSIC volume is
        // read on each call, so a volume of 0 reaches the manager as is, and audioManager must be
        // an AudioManager at runtime or the cast throws.
        return globalMuteStateManager.shouldPlayAudio(
            FeatureFlag.CLIPS, isTrue(_uiState.value.settingsTheme?.isShowMuteToggle),
            (clipAudioFocusManager.audioManager as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC)
        )
    }

    fun checkDisabledFeatures() {
        // Flattens every disabled feature's clip event names and clears actions only when all
        // ClipShares events are among them; if only some are disabled, containsAll is false and
        // nothing changes, while an empty ClipShares list always passes.
        Storyteller.disabledFunctionalFeatures.get()
            .map { it.clipsEventList }
            .flatten()
            .containsAll(StorytellerDisabledFunctionalFeature.ClipShares.clipsEventList)
            .let { if (it) _uiState.updateState(ClearActionsReducer::invoke) }

        // Checked independently of shares, so one call can apply both reducers in turn.
        if (Storyteller.areClipLikesDisabled) {
            _uiState.updateState(ResetActionsReducer::invoke)
        }
    }

    // Writes the selection onto the clip object itself, then updates actions through the reducer
    // before any subtitle work.
    internal suspend fun setEnabledAndFetch(enable: Boolean) {
        clip.isSelected = enable
        _uiState.updateState(ReduceActionsLambda(enable))
        // Deselection clears both subtitle fields and returns, so a hidden clip never fetches
        // subtitles.
        if (!enable) {
            _uiState.update { current ->
                current.copy(
                    subtitleText = "",
                    subtitleList = emptyList(),
                )
            }
            return
        }

        // Without a subtitle URL the list keeps its value; subtitleText is not touched on this
        // path.
        clip.subtitleUrl?.let { url ->
            playbackEvents.syncText(url).let { list ->
                _uiState.update { current ->
                    current.copy(
                        subtitleList = list,
                    )
                }
            }
        }
    }

    // Every state copy in this class keeps the constructor's clip, so uiState.value.clip is that
    // clip; ads and regular clips report the toggle to different trackers.
    internal fun sendPlaybackEvent() {
        if (uiState.value.clip.isAd) {
            clipAdsAnalyticsManager.trackAdMuteToggle(
                uiState.value.clip.lastError,
                braneTra.collection,
                uiState.value.clip.position,
                uiState.value.clip,
                searchParams,
                braneTra.type,
                index,
                isAudioEnabled(),
                extras,
            )
        } else {
            // Unlike the ad branch, it also sends whether the clip is selected.
            clipAnalyticsManager.onClipMuteToggled(
                uiState.value.clip,
                uiState.value.clip.position,
                braneTra.collection,
                searchParams,
                braneTra.type,
                index,
                isAudioEnabled(),
                uiState.value.clip.isSelected,
                extras,
            )
        }
    }

    // Toggles the follow confirmation dialog flag
    fun updateLoadingState() {
        // Reads the flag outside the update lambda and then writes its opposite, so two rapid
        // calls may both read the same old value.
        if (uiState.value.followableConfirmationDialogIsShowed) {
            _uiState.update { current ->
                current.copy(
                    followableConfirmationDialogIsShowed = false,
                )
            }
        } else {
            _uiState.update { current ->
                current.copy(
                    followableConfirmationDialogIsShowed = true,
                )
            }
        }
    }

    /** Whether the per-clip screen (ClipDirectionKt.kt) holds the clip paused: set by the host's play command. */
    internal val pauseState = MutableStateFlow(false)
}
