package app.clip.tabs

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.branetra.ClipKey
import app.clip.list.ClipListDirection
import app.clip.analytics.ClipTrackingState
import app.clip.analytics.FollowableCategoriesLimitsHolder
import app.clip.analytics.create
import app.pager.ClosedSheetState
import app.retry.SwipeDismissState
import app.search.CategoryModel
import app.ui.components.BoolHolder
import audio.focus.StrategyChannelHolder
import androidx.lifecycle.viewmodel.compose.viewModel
import clip.navigation.ActionResultCallback
import clip.navigation.ClipEventHandler
import com.lanvora.content.R
import com.torsano.Storyteller
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One page of the clip screen's tab pager: page 0 the feed, page 1 the following feed. The page is
 * the clip list (ClipListDirection, as ClipTabsPageContent calls it) with the tabs' handlers, under
 * the back and close buttons and the category menu.
 */
@Composable
@Suppress("LongParameterList", "UNUSED_PARAMETER")
internal fun BraneTraPage(
    page: Int,
    feedMode: FeedMode,
    pagerState: PagerState,
    openedReason: OpenedReason,
    uiState: ClipTabsState,
    isDarkTheme: Boolean,
    startClipId: String,
    appearance: ClipTabsAppearance?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: StrategyChannelHolder,
    isInWidget: Boolean,
    isPendingInitialLoadTrigger: Boolean,
    isFollowableOpen: Boolean,
    interactions: ClipInteractions,
    clipAnalyticsHolder: ClipTrackingState,
    controlsConfig: ClipControlsConfig?,
    titleAlpha: MutableFloatState,
    onCurrentClipChanged: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onOpenCategory: () -> Unit,
    clipListener: ClipEventHandler?,
    clipIndex: MutableIntState,
    onClose: (() -> Unit)?,
    onShare: () -> Unit,
    onClipAction: (String) -> Unit,
    onShowFollowable: () -> Unit,
    onActionBoundsChanged: (Rect) -> Unit,
    onCountdownTapped: () -> Unit,
    openedReasonState: MutableState<OpenedReason>,
    hasSwitchedTabs: MutableState<Boolean>,
    scope: CoroutineScope,
    followableState: SwipeDismissState,
) {
    // The screen's view model (ClipTabsDirection made it for this destination) and its activity.
    val viewModel = viewModel<ClipTabsViewModel>()
    val activity = LocalContext.current as Activity
    val uiStateHolder = remember { mutableStateOf(uiState) }.apply { value = uiState }
    val clipClickHandler = remember(followableState) { TriggerActionLauncher(scope, followableState, uiStateHolder, viewModel, activity) }
    val tabSelectionHandler = remember(followableState) {
        TabSelectionHandler(viewModel, onCurrentClipChanged, followableState, { clip, _ ->
            clipListener?.onClipEvent(feedMode.clipKey, clip, clipIndex.intValue)
        }, uiStateHolder)
    }
    val actionHandler = remember { ActionHandler(viewModel, activity) }
    val isFeed = page == 0
    Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        // The feed's page waits for the screen's own load of the feed, which it then shows.
        if (!isFeed || uiState.braneTraModel != null) {
            val type = when {
                !isFeed -> ClipKey.ClipType.FollowingType
                pagerState.pageCount == 2 -> ClipKey.ClipType.ForYouType
                else -> ClipKey.ClipType.DefaultType
            }
            ClipListDirection(
                startClipId = if (isFeed) startClipId else "",
                clipKey = feedMode.clipKey.copy(type = type),
                category = if (isFeed) feedMode.category else null,
                isLive = pagerState.currentPage == page && !isFollowableOpen && uiState.bottomSheetState is ClosedSheetState,
                braneTraModel = if (isFeed && !openedReason.isDeeplink()) uiState.braneTraModel else null,
                theme = uiState.theme,
                state = state,
                clipStateHolder = clipStateHolder,
                // The start clip is named by its id; pull to refresh outside a widget; a feed opened
                // while the story viewer shows waits for its first load.
                matchByExternalId = false,
                isPullToRefreshEnabled = !isInWidget,
                isFullscreen = isFeed && isPendingInitialLoadTrigger,
                openedReason = openedReasonState.value,
                followCategoryStatusModel = uiState.followCategoryStatusModel,
                clipAnalyticsHolder = clipAnalyticsHolder,
                clipEventHandler = clipListener,
                onUpdatePullToRefreshProgress = remember(titleAlpha) { FloatSetterCallback(titleAlpha) },
                clipClickHandler = clipClickHandler,
                tabSelectionHandler = tabSelectionHandler,
                actionHandler = actionHandler,
                actionResultCallback = ActionResultCallback { onClose?.invoke() },
                startClipIndex = clipIndex.intValue,
                onPageChanged = remember(clipIndex) { TabSizeCallback(clipIndex, 0) },
                scrollToTopRequested = !isFeed && hasSwitchedTabs.value,
                onLiveChanged = interactions.onFeedEmpty,
                onClipOpened = { onMediaLoadingEvent(false) },
                pagerScrollListener = interactions.onClipFullyVisible,
                clipOverlayProvider = interactions.onPlaybackState,
                isScrollLocked = uiState.nonSkippableAdsProgress.shouldShowProgress,
                scrollLockController = remember { DispatchLambda2(viewModel, 0) },
            )
        }
        // The top-right menu opens the current clip's category panel.
        val menuAction = remember(onShowFollowable) { BoolHolder(onShowFollowable, false) }
        TopRightActions(Modifier.align(Alignment.TopEnd), onActionBoundsChanged, state, appearance, uiState, menuAction)
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().height(56.dp).padding(start = 16.dp, end = 64.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            if (controlsConfig?.showBackButton == true) {
                Icon(painterResource(R.drawable.ic_arrow_back), null, Modifier.clickable { controlsConfig.onBack() }, tint = Color.White)
            }
            if (controlsConfig?.showCloseButton == true && onClose != null) {
                Icon(painterResource(R.drawable.ic_close), null, Modifier.clickable { onClose() }, tint = Color.White)
            }
        }
    }
}

/**
 * The clip screen with its followable category panel: [content] fills the screen, and while the
 * panel's state is revealed [followableContent] lies over it, slid down by the swipe progress; back
 * (or [onDismiss]) hides it again. The panel opens only while [enabled].
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun FollowableLayout(
    modifier: Modifier,
    state: SwipeDismissState,
    enabled: Boolean,
    content: @Composable () -> Unit,
    followableContent: @Composable () -> Unit,
    onDismiss: () -> Unit,
    anchorBounds: Rect?,
) {
    Box(modifier = modifier.onSizeChanged { state.offset.floatValue = it.height.toFloat() }) {
        content()
        if (state.isVisible && enabled) {
            BackHandler { onDismiss() }
            Box(modifier = Modifier.fillMaxSize().background(Color.Black)) { followableContent() }
        }
    }
}

/**
 * The followable panel of the current clip's first category (the one the top-right menu opens):
 * its page, where it can be followed, and from where its clips open.
 */
@Composable
internal fun FollowableCategoryContent(
    viewModel: ClipTabsViewModel,
    followableState: SwipeDismissState,
    clipAnalyticsHolder: ClipTrackingState,
    scope: CoroutineScope,
    uiState: ClipTabsState,
    activity: Activity,
) {
    val category = uiState.category ?: return
    // The host app's own category screen, where it asks for one.
    val delegate = Storyteller.storytellerDelegate
    if (delegate != null && Storyteller.useCustomScreenForCategory(category)) {
        CustomFollowableScreen(delegate, followableState, category)
        return
    }
    val categoryInfo = CategoryModel(title = category.displayTitle ?: category.name, id = category.externalId)
    DefaultFollowableCategory(
        followableState = followableState,
        category = category,
        categoryInfo = categoryInfo,
        analytics = FollowableCategoriesLimitsHolder.create(uiState.followCategoryStatusModel, uiState.braneTraModel),
        theme = uiState.theme,
        extras = HashMap(clipAnalyticsHolder.clipsById?.entries?.associate { it.key.toString() to (it.value ?: "") } ?: emptyMap()),
        // The host app hears of the follow (the category's page follows it itself).
        followHandler = { Storyteller.storytellerDelegate?.categoryFollowActionTaken(category, true) },
        onCategoryAction = { viewModel.openCategory(activity) },
        // The follow-limit dialog's action: runs it and logs the tap.
        onItemClick = CategoryActionTrackingLambda(viewModel, activity),
        transitionState = { scope.launch { followableState.hide() } },
    )
}
