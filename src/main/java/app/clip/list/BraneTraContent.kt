package app.clip.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.category2.FollowCategoryStatusModel
import app.clip.analytics.ClipTrackingState
import app.clip.tabs.ActionHandler
import app.clip.tabs.PlaybackStateUpdater
import app.clip.tabs.TriggerActionLauncher
import app.mute.FeatureFlag
import app.player4.ClipPlayer
import app.search.CategoryModel
import com.torsano.domain.entities.Action
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import common.ContentHelper
import kotlinx.coroutines.CoroutineScope

/**
 * One page of the clip list's pager: the clip at [page] of [braneTra]. While the list is focused
 * ([isLive]) and this page is the settled one, the clip becomes the list's current clip
 * ([onLiveStateChanged], through ClipsAutoPlayCoroutine).
 *
 * The clip itself is drawn by the per-clip screen (app/player4 ClipDirection), which joins here;
 * until then the page shows the clip's video (app/player4 ClipPlayer) under its title.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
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
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        ClipPlayer(clip, isLive && isSettledPage, ContentHelper.getGlobalComponent().muteStateCoordinatorProvider.get().isMuted(FeatureFlag.CLIPS), { _, _ -> }, { onClipCompleted(clip) }, { onClipError(clip.id) })
        Text(clip.title, color = Color.White)
    }
}
