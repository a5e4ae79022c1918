package app.player4

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ads.StaticAdContent
import app.branetra.ClipModel
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.clip.components.ClipProgressManager
import app.config.ClipsConfig
import app.listeners.ClipPlaybackListener
import app.listeners.ClipEventListener
import app.listeners.LikeListener
import app.player.CategoryFollowHandler
import app.player.ClipAnalytics
import app.player.ClipControls
import app.storyteller6.ComponentScope
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.ads.entities.StorytellerPlayerAction
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.ads.StorytellerStandardAd
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import clipstate.ClipProgressUiState
import common.ContentHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import model.PageType

// The names ClipDirectionKt.kt (the per-clip screen) gives this version's clip state, clip model and
// view model.

internal typealias ClipUiState = ClipState

typealias ClipOverlayState = ClipPlaybackState

internal val ClipPlaybackState.isSeeking: Boolean get() = isScrubbing

internal val ClipModel.type: PageType get() = pageType
internal val ClipModel.media: ClipModel get() = this
internal val ClipModel.action get() = primaryAction
internal val ClipModel.category: StorytellerCategory? get() = firstClipCategory
internal val ClipModel.isNativeAd: Boolean get() = standardAdMetaData?.nativeAd != null

/** The clip's ad: its native ad, else its banner ad. */
internal val ClipModel.ad: StorytellerStandardAd? get() = standardAdMetaData?.nativeAd ?: standardAdMetaData?.bannerAd

internal val StorytellerStandardAd.content: StaticAdContent?
    get() = when (this) {
        is StorytellerStandardAd.NativeStandardAd -> if (isVideo) null else StaticAdContent
        is StorytellerStandardAd.BannerStandardAd -> if (isVideo) null else StaticAdContent
    }

internal val StorytellerStandardAd.view: View
    get() = when (this) {
        is StorytellerStandardAd.NativeStandardAd -> nativeAdView
        is StorytellerStandardAd.BannerStandardAd -> bannerAdView
    }

/** A standard ad reaches a clip only once it has loaded. */
internal val StorytellerStandardAd.isLoaded: Boolean get() = true

internal fun StorytellerStandardAd.resume() = playerAction(StorytellerPlayerAction.Play)
internal fun StorytellerStandardAd.pause() = playerAction(StorytellerPlayerAction.Pause(true))
internal fun StorytellerStandardAd.destroy() = when (this) {
    is StorytellerStandardAd.NativeStandardAd -> onDispose()
    is StorytellerStandardAd.BannerStandardAd -> onDispose()
}

private fun StorytellerStandardAd.playerAction(action: StorytellerPlayerAction) = when (this) {
    is StorytellerStandardAd.NativeStandardAd -> onPlayerAction(action)
    is StorytellerStandardAd.BannerStandardAd -> onPlayerAction(action)
}

internal val ClipState.settings: SettingsTheme? get() = settingsTheme
internal val ClipState.showFollowLimitDialog: Boolean get() = followableLimitDialogIsShowed
internal val ClipState.followableCategoryLimits: FollowableCategoriesLimitsHolder get() = followableCategoriesLimitsHolder
internal fun FollowableCategoriesLimitsHolder.limitFor(type: String?) = getCategoryLimit(type)

// This version's clip state carries no pending event, onboarding or notice, and its settings no
// seek-bar or hide-controls flag: these read as absent.
internal val ClipState.pendingEvent: EventFlow? get() = null
internal val ClipState.showOnboarding: Boolean get() = false
internal val ClipState.notice: NoNotice get() = NoNotice
internal val ClipState.noticeText: String get() = ""
internal object NoNotice {
    val isVisible = false
}
internal fun SettingsTheme.isSeekBarEnabled(): Boolean = false
internal val SettingsTheme.Behavior.Player.hideControls: Boolean? get() = null

/** The clip's view model built from its dependencies, as PlayerViewModelFactory builds it. */
internal fun ClipViewModel(dependencies: ThemeComponentFactory): ClipViewModel =
    PlayerViewModelFactory(dependencies(ComponentScope(ContentHelper.getGlobalComponent()))).create(ClipViewModel::class.java)

/** The clip itself: its video (ClipPlayer), playing while visible, focused and not paused, and its seek bar. */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
internal fun ClipContent(
    isInspectionMode: Boolean,
    state: ClipState,
    embeddedState: StorytellerEmbeddedClipsState?,
    isVisible: Boolean,
    isFocused: Boolean,
    media: ClipModel,
    isPaused: Boolean,
    onPlaybackStarted: () -> Unit,
    overlayState: MutableState<ClipPlaybackState>,
    onLike: () -> Unit,
    onPlaybackProgress: () -> Unit,
    onPlaybackEnded: () -> Unit,
    onPlaybackError: () -> Unit,
    onBuffering: () -> Unit,
    onPauseToggle: () -> Unit,
) {
    if (isInspectionMode) return
    val viewModel = viewModel<ClipViewModel>(key = state.clip.id)
    val listener = LocalClipPlaybackListener.current
    ClipPlayer(
        media, isVisible && isFocused && !isPaused, state.isMuted,
        // As PlayerReadyHandler and PlayerPlayingHandler do: the player is kept and the start logged.
        onStarted = { clip, player ->
            overlayState.value = overlayState.value.copy(currentExoPlayer = player)
            viewModel.eventSink.onPlaybackStarted(clip = clip, player = player, extras = viewModel.extras)
            onPlaybackStarted()
        },
        onEnded = { onPlaybackEnded(); listener?.onPlaybackEnded(media) },
        onError = { onPlaybackError(); listener?.onPlaybackError(media) },
    )
    // The clip's seek bar at the foot of its video, under the info's buttons: the player's position and
    // duration, polled while the clip is visible; a drag seeks the player and hides the info (isSeeking).
    val player = overlayState.value.currentExoPlayer
    LaunchedEffect(player, isVisible) {
        if (player != null && isVisible) pollPlaybackPosition(PositionChangeHandler({ _, _ -> }, overlayState), player)
    }
    Box(Modifier.fillMaxSize()) {
        ClipProgressManager(
            ClipProgressUiState(hideProgress = false, hideSeekBar = media.pageType == PageType.IMAGE, owner = viewModel),
            overlayState.value.currentPositionMs, overlayState.value.totalDurationMs, overlayState.value.isPaused,
            onSeek = { player?.seekTo(it ?: 0L) },
            onPlaybackResumed = { overlayState.value = overlayState.value.copy(isScrubbing = it) },
            onPlaybackTimeChanged = { _, _, _ -> },
            onLayoutChanged = {},
            pipMode = Modifier.align(Alignment.BottomCenter),
            theme = state.theme,
        )
    }
}

/**
 * The clip list's playback listener for the clip's player ([ClipContent]): ClipDirection hands its end and
 * error only to the clip's view model, and the list moves on from them (its clip-finished report, its
 * removal of a clip that fails).
 */
internal val LocalClipPlaybackListener = staticCompositionLocalOf<ClipPlaybackListener?> { null }

/** The controls under the clip: the list's controls slot. */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
internal fun ClipControlsContent(
    state: ClipState,
    controls: ClipControls,
    onEvent: () -> Unit,
    onInteraction: () -> Unit,
    onMuteToggle: () -> Unit,
    showSeekBar: Boolean,
    onSettingsClick: () -> Unit,
    onReplay: () -> Unit,
    onSeek: () -> Unit,
) {
    controls()
}

/**
 * The clip's info: its title and categories (SyveTiaContent) and its side buttons
 * (ClipScreenContent: follow, like, share, mute, subtitles), run by the clip's view model.
 */
@Composable
internal fun ClipInfo(state: ClipState, onShare: () -> Unit, clipsConfig: ClipsConfig, feed: app.branetra.ClipKey) {
    val viewModel = viewModel<ClipViewModel>(key = state.clip.id)
    val follow = remember(viewModel) { CategoryFollowAction(viewModel) {} }
    val unfollow = remember(viewModel) { CategoryUnfollowAction(viewModel) {} }
    Box(Modifier.fillMaxSize().padding(end = 64.dp)) {
        SyveTiaContent(
            state, ActionHandler(clipsConfig.onSecondaryAction, state.clip), 0, { clipsConfig.onCategoryClick() }, feed,
        )()
    }
    @Suppress("UNCHECKED_CAST")
    ClipScreenContent(
        clipState = state,
        triggerActionLauncher = clipsConfig.onCategoryClick,
        discoveryState = { follow() },
        adRequestLambda = { unfollow() },
        index = viewModel.index,
        feedActions = onShare,
        isAutoplay = state.clip.pageType != PageType.IMAGE,
        buttonStyle = remember(viewModel) { RefreshThemeAction(viewModel) },
        sponsoredItemLambda = { viewModel.viewModelScope.launch { ClipSubtitleToggleContinuation(viewModel)() } },
        adBannerLambda = remember(viewModel) { ClipLikeToggle(viewModel) },
    )()
}

/** Drawn over the clip: nothing in this version's playback state asks for an overlay. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun ClipOverlay(
    state: ClipState,
    overlayState: MutableState<ClipPlaybackState>,
    onDismiss: () -> Unit,
    onNavigate: (ClipModel) -> Unit,
) = Unit

// The view model's members under the screen's names.

internal fun ClipViewModel.onCommand(play: Boolean) {
    pauseState.value = !play
}

internal fun ClipViewModel.onResume() = checkDisabledFeatures()

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
internal fun ClipViewModel.onVisibilityChanged(isVisible: Boolean, isFocused: Boolean) {
    viewModelScope.launch(block = OnVisibleSuspend(isVisible, uiState.value.isMuted, this, null) as suspend CoroutineScope.() -> Unit)
}

internal fun ClipViewModel.onLifecycleChanged(isVisible: Boolean, state: Lifecycle.State) {
    isPaused = !(isVisible && state.isAtLeast(Lifecycle.State.RESUMED))
}

@Suppress("UNUSED_PARAMETER")
internal fun ClipViewModel.handleEvent(event: EventFlow?, context: Context, embeddedState: StorytellerEmbeddedClipsState?) {
    if (event == EventFlow.Navigate) embeddedState?.goBack()
}

@Suppress("UNUSED_PARAMETER")
internal fun ClipViewModel.onSystemEvent(context: Context) = checkDisabledFeatures()

internal fun ClipViewModel.onDispose() {
    clip.isSelected = false
}

internal fun ClipViewModel.onEvent(eventListener: ClipEventListener) = eventListener(clip, index)

internal fun ClipViewModel.onOnboardingEvent(eventListener: ClipEventListener) = eventListener(clip, index)

internal fun ClipViewModel.onInteraction() {
    pauseState.value = false
}

internal fun ClipViewModel.dismissFollowLimitDialog() = uiState.update { it.copy(followableLimitDialogIsShowed = false) }

internal fun ClipViewModel.onSeek() {
    pauseState.value = false
}

internal fun ClipViewModel.toggleMute() = RefreshThemeAction(this)()

internal fun ClipViewModel.replay() {
    pauseState.value = false
}

internal fun ClipViewModel.toggleLike(likeListener: LikeListener) {
    val isLiked = !uiState.value.actions.isLiked
    ClipLikeToggle(this)(isLiked)
    likeListener(isLiked)
}

@Suppress("UNUSED_PARAMETER")
internal fun ClipViewModel.followCategory(onFollowed: CategoryFollowHandler, clip: ClipModel) = CategoryFollowAction(this, onFollowed)()

@Suppress("UNUSED_PARAMETER")
internal fun ClipViewModel.onPlaybackProgress(analytics: ClipAnalytics) {
    isBuffering = false
    isFirstFrameShown = true
}

internal fun ClipViewModel.onPlaybackEnded() {
    isPaused = true
}

@Suppress("UNUSED_PARAMETER")
internal fun ClipViewModel.onPlaybackError(analytics: ClipAnalytics, clip: ClipModel) {
    clip.lastError = "playback"
}

@Suppress("UNUSED_PARAMETER")
internal fun ClipViewModel.onBuffering(analytics: ClipAnalytics, clip: ClipModel) {
    isBuffering = true
}

internal fun ClipViewModel.dismissOverlay() {
    pauseState.value = false
}

internal fun ClipViewModel.openSettings() {
    pauseState.value = true
}
