package app.clip.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.Lifecycle
import app.banner.BannerAdState
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.category2.FollowCategoryStatusModel
import app.clip.analytics.ClipTrackingState
import app.clip.tabs.ActionHandler
import app.clip.tabs.PlaybackStateUpdater
import app.clip.tabs.TriggerActionLauncher
import app.config.ClipsConfig
import app.listeners.ClipPlaybackListener
import app.player.ClipAnalytics
import app.player4.ClipDirection
import app.player4.LocalClipPlaybackListener
import app.player4.PlaybackState
import app.search.CategoryModel
import app.settings.entities.ActionType
import com.torsano.data.settings.theme.SettingsTheme
import com.torsano.domain.entities.Action
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the clip list's pager: the clip at [page] of [braneTra]. While the list is focused
 * ([isLive]) and this page is the settled one, the clip becomes the list's current clip
 * ([onLiveStateChanged], through ClipsAutoPlayCoroutine).
 *
 * The clip itself is the per-clip screen, ClipDirection: its view model (one a clip id), its video and seek
 * bar, its title and categories and its side buttons (follow, like, share, mute, subtitles). A share goes to
 * the clip screen's action handler, as the share action of a clip's card does. The clip's start, end and
 * error reach the list through its playback listener.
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
    val playbackListener = remember(clip.id) {
        object : ClipPlaybackListener {
            override fun onPlaybackStarted(clip: ClipModel) = clipOverlayProvider(clip, PlaybackState.PLAYING)
            override fun onAdStarted(clip: ClipModel) = clipOverlayProvider(clip, PlaybackState.PLAYING)
            override fun onPlaybackEnded(clip: ClipModel) = onClipCompleted(clip)
            override fun onPlaybackError(clip: ClipModel) = onClipError(clip.id)
        }
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        CompositionLocalProvider(LocalClipPlaybackListener provides playbackListener) {
            ClipDirection(
                clip = clip,
                feed = clipListState.clipKey,
                isVisible = isSettledPage,
                isFocused = isLive,
                theme = clipListState.theme,
                settingsTheme = clipListState.settingsTheme ?: SettingsTheme(),
                embeddedState = state,
                command = true,
                bannerAd = BannerAdState.NotLoaded,
                parameters = (clipAnalyticsHolder.clipsById ?: HashMap<Any, Any>()) as HashMap<String, Any>,
                clipsConfig = ClipsConfig(clipClickHandler, onSecondaryAction as SecondaryActionHandler),
                playbackListener = playbackListener,
                controls = {},
                actionListener = { it.primaryAction?.let(onAction) },
                shareListener = { actionHandler(Action(type = ActionType.SHARE)) },
                categoryFollowHandler = {},
                source = category,
                index = page,
                showBannerAd = false,
                eventListener = onClipEvent,
                onNavigate = {},
                visibilityListener = {},
                likeListener = {},
                analytics = NoClipAnalytics,
            )
        }
    }
}

/** The list reports no per-clip analytics of its own: its clip-finished report is [ClipPlaybackListener.onPlaybackEnded]. */
private object NoClipAnalytics : ClipAnalytics {
    override fun onVisibilityChanged(clip: ClipModel, isVisible: Boolean, state: Lifecycle.State) = Unit
    override fun onPaused(clip: ClipModel) = Unit
    override fun onAdPaused(clip: ClipModel) = Unit
}
