package app.clip.tabs

import app.storyteller.ads.ClipShareLauncher
import app.storyteller.ads.ShareSuccessModel
import app.store.ClipCache
import app.ads4.StorytellerAdsManager
import activity.StoryConstants
import activity.StoryPlaybackPolicy
import android.app.Activity
import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.action.ActionManager
import app.branetra.ClipKey
import app.category2.FollowCategoryStatusModel
import app.clips.tv.LoadingState
import app.clips.tv.WebViewPool
import app.mute.FeatureFlag
import app.mute.MuteStateCoordinator
import app.pager.ClosedSheetState
import bottomsheet.BottomSheetModel
import app.pager.CountdownBarState
import app.player4.PlaybackState
import app.progress.AdsProgress
import app.prefs.SettingsRepositoryHolder
import app.search.CategoryModel
import app.settings2.SettingsHolder
import app.settings3.ThemeProvider
import app.story.state.BraneTraRepository
import app.storyteller.BraneTraList
import app.storyteller.ClipLoader
import app.storyteller.ads.AdsHolder
import audio.focus.AudioFocusController
import app.storyteller.FlowHolder
import app.storyteller.OverlayHolder
import app.storyteller.OverlayWrapper
import app.storyteller.SyncAttributesCoroutine
import com.torsano.domain.ads.entities.StorytellerGamAdAction
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.theme.builders.UiTheme
import cues.CueTimeline
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import theme2.ThemeResolver
import ui.common.TimeUtils

/**
 * View model of the clip tabs screen. The constructor order is the one ClipTabsViewModelFactory
 * passes.
 */
class ClipTabsViewModel internal constructor(
    val startClipId: String,
    @JvmField val clipKey: ClipKey,
    @JvmField val categoryModel: CategoryModel?,
    val autoStart: Boolean,
    theme: UiTheme.Theme?,
    @JvmField val extraParams: HashMap<String, Any?>?,
    private val themeRepository: ThemeResolver,
    private val adsRepository: StorytellerAdsManager,
    internal val braneTraList: BraneTraList,
    private val cueTimeline: CueTimeline,
    internal val clipRepository: ClipLoader,
    private val clipFeedReader: OverlayHolder,
    internal val dispatcherProvider: ActionManager,
    private val adsLoader: ClipShareLauncher,
    val webViewPool: WebViewPool,
    @JvmField val clipAnalyticsManager: StoryConstants,
    @JvmField val clipAdsAnalyticsManager: StoryPlaybackPolicy,
    private val clipFlowHolder: FlowHolder,
    private val clipFeedSource: OverlayWrapper,
    internal val braneTraRepository: BraneTraRepository,
    themeProvider: ThemeProvider,
    @JvmField val globalMuteStateManager: MuteStateCoordinator,
    val volumeChangeManager: AdsHolder,
    private val settingsHolder: SettingsHolder,
    @JvmField val audioFocusManager: AudioFocusController,
    private val settingsRepositoryHolder: SettingsRepositoryHolder,
) : ViewModel() {
    var hasRequestedStart = false

    var adButtonTapped = false

    var __volumeJob: Job? = null

    val nonSkippableAdsConfig = settingsHolder.settingsRepository.getSettings().nonSkippableAdsConfig

    @JvmField
    val uiState =
        MutableStateFlow(
            ClipTabsState(
                isLoading = false,
                isError = false,
                isFeedEmpty = false,
                error = null,
                braneTraModel = null,
                theme = theme ?: themeRepository.resolveTheme(),
                currentClip = null,
                bottomSheetState = ClosedSheetState(),
                isPrimaryButtonClicked = false,
                settingsTheme = themeProvider.getSettingsTheme(),
                isMuted = globalMuteStateManager.isMuted(FeatureFlag.CLIPS),
                followCategoryStatusModel = FollowCategoryStatusModel(),
                currentTabType = clipKey.type,
                isSearchEnabled = false,
                nonSkippableAdsProgress = CountdownBarState(false, 0.0f, 0, false),
                isClipFullyVisible = false,
                fullyVisibleClipId = null,
                currentPlaybackState = null,
                playbackStateClipId = null,
            ),
        )
    @JvmField
    val uiStateFlow = uiState.asStateFlow()

    /**
     * The non-skippable ad's countdown: while it runs, each tick goes to NonSkippableAdsTicker,
     * which moves the progress bar and ends the countdown at the configured duration.
     */
    private val nonSkippableAdsTimer = AdsProgress(viewModelScope).also {
        it.durationMs = nonSkippableAdsConfig.displayDurationMillis
        it.listener = NonSkippableAdsTicker(this, it, nonSkippableAdsConfig.displayDurationMillis)
    }

    init {
        // The card events of the view model's actions (a clip's share action among them) are
        // handled for as long as the view model lives.
        viewModelScope.launch(block = EventCollectionCoroutine(this))
        // The mute changes the audio focus controller reports are applied (and logged) by the
        // clips toggle handler.
        viewModelScope.launch(block = ShowStateCollectionCoroutine(this))
        // The follow statuses (LoadClipsState) are fetched again each time the followed categories change.
        flow(SyncAttributesCoroutine(braneTraRepository.attributesSyncer))
            .onEach(ListEmissionRefresher(this, null) as suspend (Set<String>) -> Unit).launchIn(viewModelScope)
    }

    /**
     * Runs the non-skippable ad countdown while the current clip is an ad that is fully visible
     * (the last fully visible clip id) and playing (its last playback state, not paused), and
     * holds it otherwise; once a countdown has ended (adButtonTapped) it stays off for the clip.
     */
    fun updateAdPlayback() {
        val state = uiState.value
        val clip = state.currentClip
        val isVisible = clip != null && state.fullyVisibleClipId == clip.id
        val isPlaying = clip != null && state.playbackStateClipId == clip.id &&
            state.currentPlaybackState != null && state.currentPlaybackState != PlaybackState.PAUSED
        uiState.update { it.copy(isClipFullyVisible = isVisible) }
        if (clip != null && clip.isAd && nonSkippableAdsConfig.enabled && !adButtonTapped && isVisible && isPlaying) {
            nonSkippableAdsTimer.resume()
        } else {
            nonSkippableAdsTimer.pause()
        }
    }

    /** Stops the non-skippable ad countdown, clears its elapsed time and hides its progress bar. */
    fun resetAdState() {
        nonSkippableAdsTimer.pause()
        nonSkippableAdsTimer.elapsedMs = 0L
        nonSkippableAdsTimer.isFinished = false
        nonSkippableAdsTimer.completed.value = false
        uiState.update { it.copy(nonSkippableAdsProgress = CountdownBarState(false, 0.0f, 0, false)) }
    }

    /** The non-skippable ad's display duration, in whole seconds, that the clip events report. */
    fun getAdDurationSeconds(): Int = TimeUtils.millisecondsToSeconds(nonSkippableAdsConfig.displayDurationMillis)

    /**
     * Shares the current clip: it is kept as the clip cache's pending share, which
     * ShareClipResultReceiver reports once a target is chosen, and the share sheet opens.
     */
    fun share() {
        val clip = uiState.value.currentClip ?: return
        val model = ShareSuccessModel(
            uiState.value.braneTraModel?.clips?.size ?: 0, clipKey, clip, categoryModel, extraParams, computeMuteState(),
        )
        (braneTraRepository.cache.storage as ClipCache).dataSource = model
        adsLoader.share(model)
    }

    /** The clip pages' handlers and the countdown's controller (ClipTabsDirection). */
    internal val interactions = ClipInteractions(this)
    internal val playerController = ClipPlayerController(this)

    private var isStarted = false

    /** Loads the feed once, when the screen is first shown. */
    fun onStart() {
        if (isStarted) return
        isStarted = true
        retry()
    }

    /** (Re)loads the feed, or the start clip on its own once the feed could not be had (ViewModelLaunchAction's first kind). */
    fun retry() {
        ViewModelLaunchAction(this, 0)()
    }

    /**
     * Loads the feed again, [forceReload] even when its update token did not change; ClipDataCollector takes it before
     * this returns.
     */
    suspend fun loadClip(forceReload: Boolean) = LoadFeedCoroutine(this, forceReload)(viewModelScope)

    /**
     * The countdown runs only while the screen is resumed; while it is, the device's volume changes
     * reach this view model (ReloadClipAction registers it with the volume manager, ResetClipStateAction
     * takes it off).
     */
    fun onResume() {
        updateAdPlayback()
        ReloadClipAction(this)()
    }

    fun onPause() {
        nonSkippableAdsTimer.pause()
        ResetClipStateAction(this)()
    }

    /** A tap on the pager while the countdown shows re-checks whether it should run. */
    fun onCountdownTapped() = updateAdPlayback()

    /** The tab pager moved to [page]: 0 the feed, 1 the following feed. */
    fun onPageChanged(page: Int) = TabSelection(this)(page)

    /** Closes the bottom sheet (its page torn down, the dismissal logged). */
    fun dismissBottomSheet(model: Any?) = SheetDismissTracker(this)(model as? BottomSheetModel)

    fun onBottomSheetClosed() = dismissBottomSheet(null)

    /** Loads the bottom sheet's page at [url] again. */
    fun retryBottomSheet(url: String) {
        webViewPool.pages[url]?.run { pageState.value = LoadingState(url); webView?.loadUrl(url) } ?: webViewPool.ensurePage(url)
    }

    /** Opens the current clip's category (its action). */
    fun openCategory(activity: Activity) {
        val action = uiState.value.currentClip?.firstClipCategory?.action ?: return
        handleAction(activity, action)
    }

    /**
     * Opens the action as a clip-originated source in the view model scope.
     */
    fun handleAction(activity: Activity, action: Action) {
        viewModelScope.launch { OpenActionCoroutine(this@ClipTabsViewModel, activity, action).run() }
    }

    /**
     * Returns shouldPlayAudio for clips, based on whether the theme shows a mute toggle (false
     * without a theme) and the current music stream volume.
     */
    fun computeMuteState(): Boolean =
        globalMuteStateManager.shouldPlayAudio(
            FeatureFlag.CLIPS,
            uiState.value.settingsTheme?.isShowMuteToggle ?: false,
            (audioFocusManager.audioManager as AudioManager).getStreamVolume(AudioManager.STREAM_MUSIC),
        )

    companion object {
        /**
         * An ad's own action (GamAdActionCollector): a tap on its action button ends the
         * non-skippable countdown for the clip, as its end does (NonSkippableAdsTicker).
         */
        @JvmStatic
        fun handleGamAdAction(viewModel: ClipTabsViewModel, action: StorytellerGamAdAction) {
            if (action is StorytellerGamAdAction.NativeAdActionButtonTapped ||
                action is StorytellerGamAdAction.BannerAdActionButtonTapped
            ) {
                viewModel.adButtonTapped = true
                viewModel.updateAdPlayback()
            }
        }
    }
}
