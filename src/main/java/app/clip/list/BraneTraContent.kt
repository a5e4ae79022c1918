package app.clip.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.category2.FollowCategoryStatusModel
import app.clip.analytics.ClipTrackingState
import app.clip.tabs.ActionHandler
import app.clip.tabs.PlaybackStateUpdater
import app.clip.tabs.TriggerActionLauncher
import app.search.CategoryModel
import com.torsano.domain.entities.Action
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.player4.ActionHandler as ClipActionHandler
import app.player4.CategoryFollowAction
import app.player4.CategoryFollowAction2
import app.player4.ClipLikeToggle
import app.player4.ClipPlaybackState
import app.player4.ClipPlayer
import app.player4.ClipScreenContent
import app.player4.ClipSubtitleToggleContinuation
import app.player4.ClipViewModel as PlayerViewModel
import app.player4.OnVisibleSuspend
import app.player4.PlayerPlayingHandler
import app.player4.PlayerReadyHandler
import app.player4.PlayerViewModelFactory
import app.player4.PositionChangeHandler
import app.player4.pollPlaybackPosition
import app.clip.components.ClipProgressManager
import androidx.compose.ui.Alignment
import clipstate.ClipProgressUiState
import app.player4.RefreshThemeAction
import app.player4.SyveTiaContent
import app.player4.ThemeComponentFactory
import app.settings.entities.ActionType
import app.storyteller6.ComponentScope
import common.ContentHelper
import kotlinx.coroutines.launch
import model.PageType

/**
 * One page of the clip list's pager: the clip at [page] of [braneTra]. While the list is focused
 * ([isLive]) and this page is the settled one, the clip becomes the list's current clip
 * ([onLiveStateChanged], through ClipsAutoPlayCoroutine).
 *
 * The clip itself is the per-clip screen: its view model (PlayerViewModelFactory, one a clip id),
 * its video (app/player4 ClipPlayer), its title and categories (SyveTiaContent) and its side buttons (ClipScreenContent:
 * follow, like, share, mute, subtitles). A share goes to the clip screen's action handler, as the
 * share action of a clip's card does.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER", "UNCHECKED_CAST")
internal fun BraneTraContent(
    page: Int,
    pagerState: PagerState,
    isLive: Boolean,
    state: StorytellerEmbeddedClipsState?,
    braneTra: BraneTraModel,
    onLiveStateChanged: ClipLoadHandler,
    clipStates: Map<*, *>,
    clipListState: ClipListState,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    onClipCompleted: (ClipModel) -> Unit,
    clipClickHandler: TriggerActionLauncher,
    onAction: (Action) -> Unit,
    onSecondaryAction: (Int, Action) -> Unit,
    actionHandler: ActionHandler,
    category: CategoryModel?,
    onScrollToTop: () -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    onClipError: RemoveClipHandler,
    onDismiss: () -> Unit,
    clipOverlayProvider: PlaybackStateUpdater,
    onClipEvent: (ClipModel, Int) -> Unit,
) {
    val clip = braneTra.clips[page]
    val isSettledPage = pagerState.settledPage == page
    val isVisible = remember { mutableStateOf(isSettledPage) }
    isVisible.value = isSettledPage
    LaunchedEffect(isLive, isSettledPage, block = ClipsAutoPlayCoroutine(isLive, onLiveStateChanged, clip, isVisible, null) as suspend CoroutineScope.() -> Unit)
    val viewModel = viewModel<PlayerViewModel>(
        key = clip.id,
        factory = remember(clip.id) {
            PlayerViewModelFactory(
                ThemeComponentFactory(
                    clip, clipListState.clipKey, clipListState.theme, clipListState.settingsTheme, category, page,
                    (clipAnalyticsHolder.clipsById ?: HashMap<Any, Any>()) as HashMap<Any, Any>,
                )(ComponentScope(ContentHelper.getGlobalComponent())),
            )
        },
    )
    val clipState = viewModel.uiState.collectAsState().value
    LaunchedEffect(isSettledPage, clipState.isMuted, block = OnVisibleSuspend(isSettledPage, clipState.isMuted, viewModel, null) as suspend CoroutineScope.() -> Unit)
    val playbackState = remember { mutableStateOf(ClipPlaybackState(false, 0L, 0L, null, false, false)) }
    val follow = remember(viewModel) { CategoryFollowAction(viewModel) {} }
    val unfollow = remember(viewModel) { CategoryFollowAction2(viewModel) {} }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        ClipPlayer(
            clip, isLive && isSettledPage, clipState.isMuted,
            onStarted = PlayerReadyHandler(PlayerPlayingHandler(viewModel, clipOverlayProvider), playbackState),
            onEnded = { onClipCompleted(clip) },
            onError = { onClipError(clip.id) },
        )
        // The clip's seek bar at the foot of its video, under the overlays' buttons: the player's position and
        // duration, polled while the page is settled; a drag seeks the player.
        val player = playbackState.value.currentExoPlayer
        LaunchedEffect(player, isSettledPage) {
            if (player != null && isSettledPage) pollPlaybackPosition(PositionChangeHandler({ _, _ -> }, playbackState), player)
        }
        ClipProgressManager(
            ClipProgressUiState(hideProgress = false, hideSeekBar = clip.pageType == PageType.IMAGE, owner = viewModel),
            playbackState.value.currentPositionMs, playbackState.value.totalDurationMs, playbackState.value.isPaused,
            onSeek = { player?.seekTo(it ?: 0L) },
            onPlaybackResumed = { playbackState.value = playbackState.value.copy(isScrubbing = it) },
            onPlaybackTimeChanged = { _, _, _ -> },
            onLayoutChanged = {},
            pipMode = Modifier.align(Alignment.BottomCenter),
            theme = clipListState.theme,
        )
        Box(Modifier.fillMaxSize().padding(end = 64.dp)) {
            SyveTiaContent(
                clipState, ClipActionHandler(onSecondaryAction as SecondaryActionHandler, clip), 0, { clipClickHandler() }, clipListState.clipKey,
            )()
        }
        ClipScreenContent(
            clipState = clipState,
            triggerActionLauncher = clipClickHandler,
            discoveryState = { follow() },
            adRequestLambda = { unfollow() },
            index = page,
            feedActions = { actionHandler(Action(type = ActionType.SHARE)) },
            isAutoplay = clip.pageType != PageType.IMAGE,
            buttonStyle = remember(viewModel) { RefreshThemeAction(viewModel) },
            sponsoredItemLambda = { viewModel.viewModelScope.launch { ClipSubtitleToggleContinuation(viewModel)() } },
            adBannerLambda = remember(viewModel) { ClipLikeToggle(viewModel) },
        )()
    }
}

