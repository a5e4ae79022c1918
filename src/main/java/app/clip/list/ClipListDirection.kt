/*
 * Renders a vertically paged clip feed in Compose. ClipListDirection gets a ClipViewModel keyed by
 * clip source, collects its UI state and ad-state map, attaches lifecycle and disposal hooks, and
 * turns view-model calls into the callbacks that ClipListScreen takes. ClipListScreen composes
 * exactly one of a loader, an error retry button, a following-empty screen, nothing, or
 * ClipListSuccessScreen. ClipListSuccessScreen owns the PagerState, pull-to-refresh state and
 * paging effects, and draws a VerticalPager of BraneTraContent. ReloadStateEffects runs the reload
 * effects, which share one reloadPending flag with the success screen's pager.
 */
package app.clip.list

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import clip.navigation.ActionResultCallback
import clip.navigation.ClipEventHandler
import app.clip.tabs.ActionHandler
import app.clip.tabs.TriggerActionLauncher as ClipClickHandler
import app.clip.tabs.PlaybackStateUpdater as ClipOverlayProvider
import app.clip.tabs.ApplyClipToState as PagerScrollListener
import app.clip.tabs.DispatchLambda2 as ScrollLockController
import app.clip.tabs.TabSelectionHandler
import app.clip.analytics.ClipTrackingState
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.search.CategoryModel
import app.category2.FollowCategoryStatusModel
import app.logging2.rememberStorytellerComponent
import app.storyteller6.ComponentScope
import app.util.ClipsConfigSpec
import audio.focus.StrategyChannelHolder
import app.clips.tv.ClipsTvHelper.Companion.ClipRefreshButton
import app.clip.ClipHelper.Companion.defaultLoader
import app.ui.following.EmptyContentScreen
import pager.ClipPager
import ui.common.applyIf
import ui.common.singlePageStretch
import com.torsano.domain.entities.Action
import kotlinx.coroutines.CoroutineScope
import app.ui.components.DefaultStyles
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

@Composable
@Suppress("LongParameterList")
internal fun EmbeddedStateListenerEffects(
    clipListState: ClipListState,
    state: StorytellerEmbeddedClipsState?,
    actionResultCallback: ActionResultCallback
) {
    // Keyed on Unit, so this runs once when the composable enters composition. It keeps the state
    // and actionResultCallback it captured then, and later changes to either are not seen.
    LaunchedEffect(Unit) {
        ObserveGoBackStateSuspend(state, actionResultCallback)
    }
    // Keyed on isRefreshing, so the block restarts, and the previous run is cancelled, every time
    // the refresh flag flips either way. The cast only retypes the ClipsDataLoadedNotifier object
    // as the suspend block that LaunchedEffect expects.
    LaunchedEffect(clipListState.isRefreshing, block = ClipsDataLoadedNotifier(clipListState, state, null) as suspend CoroutineScope.() -> Unit)
}

/**
 * Wires one clip source to its view model and passes everything down to ClipListScreen. It only
 * adapts callbacks and does no layout of its own.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun ClipListDirection(
    startClipId: String,
    clipKey: ClipKey,
    category: CategoryModel?,
    isLive: Boolean,
    braneTraModel: BraneTraModel?,
    theme: UiTheme.Theme,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: StrategyChannelHolder,
    matchByExternalId: Boolean,
    isPullToRefreshEnabled: Boolean,
    isFullscreen: Boolean,
    openedReason: OpenedReason,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    clipEventHandler: ClipEventHandler?,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    clipClickHandler: ClipClickHandler,
    tabSelectionHandler: TabSelectionHandler,
    actionHandler: ActionHandler,
    actionResultCallback: ActionResultCallback,
    onFollowingEmpty: (() -> Unit)? = null,
    startClipIndex: Int,
    onPageChanged: (Int) -> Unit,
    onStartClipFound: (() -> Unit)? = {},
    scrollToTopRequested: Boolean = false,
    onLiveChanged: (Boolean) -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    pagerScrollListener: PagerScrollListener,
    clipOverlayProvider: ClipOverlayProvider,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    // The component is built from this call's parameters and cast to ClipsConfigSpec. A component
    // of another type fails here with a ClassCastException instead of later on.
    val viewModelFactory = rememberStorytellerComponent {
        ViewModelFactory(ClipComponentFactory(
            startClipId,
            clipKey,
            braneTraModel,
            category,
            theme,
            isFullscreen,
            openedReason,
            clipAnalyticsHolder
        )(ComponentScope(it)) as ClipsConfigSpec)
    }
    // One view model per clip source
    val viewModelKey = "${clipKey.collection}/${clipKey.type.value}/${clipKey.categoryId}/${clipKey.hashCodeActivity}"
    // viewModel returns the instance already stored under this key in the current
    // ViewModelStoreOwner, and calls the factory only the first time. An existing view model
    // therefore keeps the startClipId, theme and other values it was created with. A null
    // categoryId becomes the text "null" in the key, for example "c/t/null/42".
    val clipListViewModel = viewModel<ClipViewModel>(
        key = viewModelKey,
        factory = object : ViewModelProvider.Factory {
            // T is erased at runtime, so this cast checks nothing. A wrong type from
            // viewModelFactory only fails where the result is used as a ClipViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create(modelClass) as T
        }
    )

    // Both flows are collected only while the lifecycle is at least STARTED. Each new value
    // recomposes this function and everything below it that reads the value.
    val clipsUiState by clipListViewModel.uiState.collectAsStateWithLifecycle()
    val clipStates by clipListViewModel.adStateFlow.collectAsStateWithLifecycle()

    // Runs on first composition and again whenever openedReason changes, so the view model always
    // holds the latest reason.
    LaunchedEffect(openedReason) {
        setOpenedReason(clipListViewModel, openedReason)
    }

    // Called on every recomposition with the newest clipsUiState. Its isRefreshing-keyed effect
    // can only react because of that.
    EmbeddedStateListenerEffects(
        clipListState = clipsUiState,
        state = state,
        actionResultCallback = actionResultCallback
    )

    // RecordStartTimeAction is built fresh on each resume and invoked at once. It pairs with
    // reportClipView on pause, so each foreground period is reported separately.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        RecordStartTimeAction(clipListViewModel)()
    }
    // Also reached from onClipCompleted below, so one clip can be reported both on completion and
    // on pause.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        clipListViewModel.reportClipView()
    }
    // Ad views are released only when this composable leaves composition, not on pause. A paused
    // screen keeps them.
    DisposableEffect(Unit) {
        onDispose { clipListViewModel.disposeAdViews() }
    }

    // The handler below is remembered once per view model. This State wrapper lets it read the
    // newest UI state instead of the snapshot from when it was created.
    val currentUiState = rememberUpdatedState(clipsUiState)
    // Keyed only on the view model. The tabSelectionHandler, onLiveChanged, category and other
    // arguments captured here are not replaced when they change, until the view model itself
    // changes.
    val clipLoadHandler = remember(clipListViewModel) {
        ClipLoadHandler(clipListViewModel, tabSelectionHandler, onLiveChanged, clipAnalyticsHolder, clipKey, category, currentUiState)
    }
    // Most view-model calls are adapted inline here. onReload stores the new reason before calling
    // reloadClips. onLoadNextPage runs in viewModelScope, so a page load outlives this composition
    // and reads clipsUiState's current clip id when the coroutine runs. onCurrentClipChanged
    // ignores the previous clip and starts downloading the next clip's playcardUrl only when there
    // is a next clip. A null onStartClipFound becomes a no-op lambda.
    ClipListScreen(
        startClipId = startClipId,
        clipKey = clipKey,
        clipListState = clipsUiState,
        clipStates = clipStates,
        isLive = isLive,
        category = category,
        state = state,
        clipStateHolder = clipStateHolder,
        matchByExternalId = matchByExternalId,
        isPullToRefreshEnabled = isPullToRefreshEnabled,
        startClipIndex = startClipIndex,
        followCategoryStatusModel = followCategoryStatusModel,
        clipAnalyticsHolder = clipAnalyticsHolder,
        onPageChanged = onPageChanged,
        onReload = { reason -> setOpenedReason(clipListViewModel, reason); clipListViewModel.reloadClips() },
        onLoadNextPage = { clipListViewModel.viewModelScope.launch { loadClipPage(clipListViewModel, clipsUiState.currentClip?.id) } },
        onCurrentClipChanged = { _, next -> next?.let { clipListViewModel.loadingManager.startDownload(it.playcardUrl, clipListViewModel) } },
        onClipEvent = { clip, position -> clipEventHandler?.onClipEvent(clipKey, clip, position) },
        onClipCompleted = { clipListViewModel.reportClipView() },
        onUpdatePullToRefreshProgress = onUpdatePullToRefreshProgress,
        clipClickHandler = clipClickHandler,
        onLiveStateChanged = clipLoadHandler,
        onAction = ActionClickHandler(actionHandler, clipListViewModel),
        onSecondaryAction = SecondaryActionHandler(actionHandler, clipListViewModel),
        actionResultCallback = actionResultCallback,
        onFollowingEmpty = onFollowingEmpty,
        onPageSettled = PreviousClipHandler(clipListViewModel),
        onPreloadClips = PreviousClipLambda(clipListViewModel),
        actionHandler = actionHandler,
        onStartClipFound = onStartClipFound ?: {},
        onScrolledToTop = ResetStateAction(clipListViewModel),
        onRefreshRequested = IsSizeChangedAction(clipListViewModel),
        scrollToTopRequested = scrollToTopRequested,
        onReloadCompleted = { clipId -> logClipOpened(clipListViewModel, clipId) },
        onClipOpened = onClipOpened,
        onClipError = object : RemoveClipHandler {
            // Forwards the id of the clip that reported an error to removeClip for this view
            // model.
            override fun invoke(id: String) = removeClip(clipListViewModel, id)
        },
        pagerScrollListener = pagerScrollListener,
        clipOverlayProvider = clipOverlayProvider,
        isScrollLocked = isScrollLocked,
        scrollLockController = scrollLockController
    )
}

/**
 * Chooses what to show from the list state, in this order: loading, error, following-type with no
 * clips, no clips, content. Only one branch is composed at a time, so the effects inside a branch
 * start when that branch is entered and are cancelled when it is left.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun ClipListScreen(
    startClipId: String,
    clipKey: ClipKey,
    clipListState: ClipListState,
    clipStates: Map<*, *>,
    isLive: Boolean,
    category: CategoryModel?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: StrategyChannelHolder,
    matchByExternalId: Boolean,
    isPullToRefreshEnabled: Boolean,
    startClipIndex: Int,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    onPageChanged: (Int) -> Unit,
    onReload: OnOpenedReasonChanged,
    onLoadNextPage: LoadMoreAction,
    onCurrentClipChanged: OnClipVisibleAction,
    onClipEvent: (ClipModel, Int) -> Unit,
    onClipCompleted: (ClipModel) -> Unit,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    clipClickHandler: ClipClickHandler,
    onLiveStateChanged: ClipLoadHandler,
    onAction: (Action) -> Unit,
    onSecondaryAction: (Int, Action) -> Unit,
    actionResultCallback: ActionResultCallback,
    onFollowingEmpty: (() -> Unit)?,
    onPageSettled: PreviousClipHandler,
    onPreloadClips: PreviousClipLambda,
    actionHandler: ActionHandler,
    onStartClipFound: () -> Unit,
    onScrolledToTop: () -> Unit,
    onRefreshRequested: () -> Boolean,
    scrollToTopRequested: Boolean,
    onReloadCompleted: (String) -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    onClipError: RemoveClipHandler,
    pagerScrollListener: PagerScrollListener,
    clipOverlayProvider: ClipOverlayProvider,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    Box(Modifier.fillMaxSize()) {
        val theme = clipListState.theme
        // isLoading is checked first, so a state that is both loading and in error shows only the
        // loader.
        if (clipListState.isLoading) {
            // Set Loading State
            defaultLoader(Modifier.align(Alignment.Center), Color(theme.colors.primary))
        } else if (clipListState.isError) {
            // This effect runs only while the error branch is shown, and restarts if
            // clipStateHolder changes.
            LaunchedEffect(clipStateHolder, block = ObserveClipsCoroutine(clipStateHolder, onReload))
            // A tap retries with OpenedReason.RELOAD_METHOD, through the same onReload path that
            // sets the reason before reloading.
            ClipRefreshButton(true) { onReload(OpenedReason.RELOAD_METHOD) }
        } else {
            val braneTra = clipListState.braneTra
            // The elvis maps a null braneTra to "empty". A null feed and an empty feed both take
            // the following-empty branch when the type is FollowingType.
            if (clipListState.clipKey.type is ClipKey.ClipType.FollowingType && (braneTra?.clips?.isEmpty() ?: true)) {
                // Runs once each time the following-empty branch is entered, with the reload and
                // empty callbacks captured at that moment.
                LaunchedEffect(Unit) {
                    handleFollowingEmpty(onReload, clipStateHolder, onFollowingEmpty)
                }
                // Restarts whenever isLive changes while the following-empty screen is shown.
                LaunchedEffect(isLive, block = ClipsOpenedCoroutine(isLive, onLiveStateChanged, null) as suspend CoroutineScope.() -> Unit)
                // The empty-content screen is drawn only when settingsTheme is non-null. Otherwise
                // this branch composes its effects but draws nothing. The screen's button turns
                // the settings into an Action.
                clipListState.settingsTheme?.let { EmptyContentScreen(Modifier, theme.buttons, { onAction(it.toAction()) }, it) }
            } else if (braneTra == null || braneTra.clips.isEmpty()) {
                // Nothing to show
            } else {
                // onScrollToTop launches into this scope, so a scroll-to-top still running is
                // cancelled if the content branch is left.
                val scope = rememberCoroutineScope()
                // Restarts on every change of scrollToTopRequested, including back to false.
                // handleScrollToTopRequest gets the current value and decides what to do with it.
                LaunchedEffect(scrollToTopRequested) {
                    handleScrollToTopRequest(clipKey, onRefreshRequested, scrollToTopRequested, onReload, onScrolledToTop)
                }
                ClipListSuccessScreen(
                    startClipId = startClipId,
                    clipKey = clipKey,
                    clipListState = clipListState,
                    clipStates = clipStates,
                    isLive = isLive,
                    category = category,
                    state = state,
                    clipStateHolder = clipStateHolder,
                    matchByExternalId = matchByExternalId,
                    isPullToRefreshEnabled = isPullToRefreshEnabled,
                    startClipIndex = startClipIndex,
                    followCategoryStatusModel = followCategoryStatusModel,
                    clipAnalyticsHolder = clipAnalyticsHolder,
                    onPageChanged = onPageChanged,
                    onReload = onReload,
                    onLoadNextPage = onLoadNextPage,
                    onCurrentClipChanged = onCurrentClipChanged,
                    onClipEvent = onClipEvent,
                    onClipCompleted = onClipCompleted,
                    onUpdatePullToRefreshProgress = onUpdatePullToRefreshProgress,
                    clipClickHandler = clipClickHandler,
                    onLiveStateChanged = onLiveStateChanged,
                    actionResultCallback = actionResultCallback,
                    onAction = onAction,
                    onSecondaryAction = onSecondaryAction,
                    onFollowingEmpty = onFollowingEmpty,
                    onPageSettled = onPageSettled,
                    onPreloadClips = onPreloadClips,
                    onReloadCompleted = onReloadCompleted,
                    actionHandler = actionHandler,
                    onStartClipFound = onStartClipFound,
                    onScrollToTop = { scope.launch { scrollToTop(clipKey, onScrolledToTop) } },
                    onClipOpened = onClipOpened,
                    onClipError = onClipError,
                    onDismiss = {},
                    pagerScrollListener = pagerScrollListener,
                    clipOverlayProvider = clipOverlayProvider,
                    isScrollLocked = isScrollLocked,
                    scrollLockController = scrollLockController
                )
            }
        }
    }
}

/**
 * Shows the loaded feed as a vertical pager. It picks the starting page and keeps pager,
 * pull-to-refresh and paging effects in step with the list state. It must only be called with a
 * non-null braneTra that has clips.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongMethod", "NestedBlockDepth", "LongParameterList")
internal fun ClipListSuccessScreen(
    startClipId: String,
    clipKey: ClipKey,
    clipListState: ClipListState,
    clipStates: Map<*, *>,
    isLive: Boolean,
    category: CategoryModel?,
    state: StorytellerEmbeddedClipsState?,
    clipStateHolder: StrategyChannelHolder,
    matchByExternalId: Boolean,
    isPullToRefreshEnabled: Boolean,
    startClipIndex: Int,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    onPageChanged: (Int) -> Unit,
    onReload: OnOpenedReasonChanged,
    onLoadNextPage: LoadMoreAction,
    onCurrentClipChanged: OnClipVisibleAction,
    onClipEvent: (ClipModel, Int) -> Unit,
    onClipCompleted: (ClipModel) -> Unit,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    clipClickHandler: ClipClickHandler,
    onLiveStateChanged: ClipLoadHandler,
    actionResultCallback: ActionResultCallback,
    onAction: (Action) -> Unit,
    onSecondaryAction: (Int, Action) -> Unit,
    onFollowingEmpty: (() -> Unit)?,
    onPageSettled: PreviousClipHandler,
    onPreloadClips: PreviousClipLambda,
    onReloadCompleted: (String) -> Unit,
    actionHandler: ActionHandler,
    onStartClipFound: () -> Unit,
    onScrollToTop: () -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    onClipError: RemoveClipHandler,
    onDismiss: () -> Unit,
    pagerScrollListener: PagerScrollListener,
    clipOverlayProvider: ClipOverlayProvider,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    // Safe only because ClipListScreen renders this composable when braneTra is non-null and has
    // clips; calling it from anywhere else with a null feed throws.
    val braneTra = clipListState.braneTra!!
    // size is read once per composition. The pager's page count lambda and the single-page stretch
    // both use this value.
    val clips = braneTra.clips
    val size = clips.size

    // Start at the requested clip; fall back to the given index only when no clip id is given
    val initialPage = remember(startClipId, startClipIndex) {
        // The clip-id search runs when an id is given or when startClipIndex is not a usable index
        // above 0. With no id, index 3 and 10 clips, the page is 3. With no id and index 12, the
        // search runs and falls back to 0 when nothing matches. With id "a", any index is ignored.
        if (startClipId.isNotEmpty() || startClipIndex <= 0 || startClipIndex >= size) {
            // externalId is matched only outside a category and only when matchByExternalId is
            // set. Inside a category the internal id is always used.
            val index = clips.indexOfFirst { clip ->
                if (clipKey.categoryId == null) {
                    (if (matchByExternalId) clip.externalId else clip.id) == startClipId
                } else {
                    // Inside a collection this picks the clip whose id matches startClipId.
                    clip.id == startClipId
                }
            }
            // An id that is not in the feed gives page 0, the first clip.
            val page = index.takeIf { it != -1 } ?: 0
            if (startClipId.isNotEmpty()) {
                // Called whenever a start id was given, even when no clip matched and page 0 was
                // used. Because it sits inside remember, it fires only when startClipId or
                // startClipIndex change.
                onStartClipFound()
            }
            page
        } else {
            startClipIndex
        }
    }

    // initialPage is used only when the PagerState is first created. A later change to initialPage
    // does not move an existing pager.
    val pagerState = rememberPagerState(initialPage) { size }
    // Neither holder has remember keys, so both are seeded once from the first initialPage. After
    // that only ScrollSyncContinuation, which receives them below, moves them on.
    val settledPage = remember { mutableIntStateOf(initialPage) }
    // getOrNull yields null instead of throwing if initialPage is outside the list.
    val currentClipId = remember { mutableStateOf(clips.getOrNull(initialPage)?.id) }
    // Reports each new currentPage to the caller. This can happen during a drag, before the page
    // has settled.
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }
    // Restarts whenever scrolling starts or stops and whenever the current page changes. The
    // previous run is cancelled each time.
    LaunchedEffect(pagerState.isScrollInProgress, pagerState.currentPage, block = ClipsSelectionCoroutine(pagerState, braneTra, pagerScrollListener, null) as suspend CoroutineScope.() -> Unit)
    // The screen's key group moves this pager: down to the next clip, up to the previous one.
    val keyScope = rememberCoroutineScope()
    // The style is read from the composition local during composition and captured by the block.
    // keyScope outlives each run of this effect, which restarts only if pagerState is replaced.
    LaunchedEffect(pagerState, block = ClipsAdsCoroutine(DefaultStyles.defaultStyle.current, keyScope, pagerState, null) as suspend CoroutineScope.() -> Unit)

    // A pull-to-refresh gesture calls onReload through PullToRefreshAction. The indicator follows
    // the view model's isRefreshing flag, not the gesture.
    val pullRefreshState = rememberPullRefreshState(clipListState.isRefreshing, PullToRefreshAction(onReload))

    // Gets the same pagerState, so reload handling reacts to the page the user is on.
    ReloadStateEffects(
        isRefreshing = clipListState.isRefreshing,
        clipStateHolder = clipStateHolder,
        clipKey = clipKey,
        braneTra = braneTra,
        pagerState = pagerState,
        clipAnalyticsHolder = clipAnalyticsHolder,
        onReload = onReload,
        onFollowingEmpty = onFollowingEmpty,
        actionResultCallback = actionResultCallback,
        onReloadCompleted = onReloadCompleted,
        isScrollLocked = isScrollLocked,
        scrollLockController = scrollLockController
    )

    // Forwards each change of the pull distance fraction to the caller.
    LaunchedEffect(pullRefreshState.progress) {
        onUpdatePullToRefreshProgress(pullRefreshState.progress)
    }
    // Paging is re-evaluated when any of these keys change: the page, the last unviewed index, the
    // list state, whether more pages can load, or the paging config.
    LaunchedEffect(
        pagerState.currentPage,
        clipListState.lastUnviewedClipIndex,
        clipListState.listState,
        clipListState.canPaginate,
        clipListState.pagingConfig,
        block = ClipPagingCoroutine(clipListState, pagerState, onLoadNextPage, null) as suspend CoroutineScope.() -> Unit
    )

    // The pull gesture is attached only for a feed outside a category and only when
    // pull-to-refresh is enabled. Otherwise pulls are not detected at all.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .applyIf(clipKey.categoryId == null && isPullToRefreshEnabled) {
                pullRefresh(pullRefreshState)
            }
    ) {
        // Keyed only on currentPage. Each page change cancels the previous sync run and starts a
        // new one with both state holders.
        LaunchedEffect(
            pagerState.currentPage,
            block = ScrollSyncContinuation(
                pagerState,
                braneTra,
                onPageSettled,
                onPreloadClips,
                onCurrentClipChanged,
                currentClipId,
                settledPage,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
        // With exactly one clip, singlePageStretch is applied vertically.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .singlePageStretch(size == 1, Orientation.Vertical)
        ) {
            // Scroll lock both disables user scrolling and adds a pointer handler. Clip ids are
            // the page keys, so they must be unique in the feed, because Compose rejects a key
            // that is used twice.
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (isScrollLocked) {
                            // pointerInput is keyed on Unit, so the handler keeps the
                            // scrollLockController from when the lock was turned on, even if a new
                            // controller is passed later.
                            Modifier.pointerInput(Unit, ClipFlowCollector(scrollLockController))
                        } else {
                            Modifier
                        }
                    ),
                userScrollEnabled = !isScrollLocked,
                key = { page -> braneTra.clips[page].id }
            ) { page ->
                BraneTraContent(
                    page = page,
                    pagerState = pagerState,
                    isLive = isLive,
                    state = state,
                    braneTra = braneTra,
                    onLiveStateChanged = onLiveStateChanged,
                    clipStates = clipStates,
                    clipListState = clipListState,
                    followCategoryStatusModel = followCategoryStatusModel,
                    clipAnalyticsHolder = clipAnalyticsHolder,
                    onClipCompleted = onClipCompleted,
                    clipClickHandler = clipClickHandler,
                    onAction = onAction,
                    onSecondaryAction = onSecondaryAction,
                    actionHandler = actionHandler,
                    category = category,
                    onScrollToTop = onScrollToTop,
                    onClipOpened = onClipOpened,
                    onClipError = onClipError,
                    onDismiss = onDismiss,
                    clipOverlayProvider = clipOverlayProvider,
                    onClipEvent = onClipEvent
                )
            }
        }
        // This adds the condition category == null to the gesture's condition. A feed with a
        // category and pull-to-refresh enabled still handles pulls but shows no indicator.
        if (clipKey.categoryId == null && isPullToRefreshEnabled && category == null) {
            PullRefreshIndicator(
                clipListState.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Runs three reload-related effects that all read the page and share reloadPending. A change to
 * that flag restarts two of them, which is how one effect signals the others.
 */
@Suppress("LongParameterList")
@Composable
internal fun ReloadStateEffects(
    isRefreshing: Boolean,
    clipStateHolder: StrategyChannelHolder,
    clipKey: ClipKey,
    braneTra: BraneTraModel,
    pagerState: PagerState,
    clipAnalyticsHolder: ClipTrackingState,
    onReload: OnOpenedReasonChanged,
    onFollowingEmpty: (() -> Unit)?,
    actionResultCallback: ActionResultCallback,
    onReloadCompleted: (String) -> Unit,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    // The value is read as an effect key below, so a write from any of the three receivers
    // restarts the effects keyed on it.
    val reloadPending = remember { mutableStateOf(false) }
    // Only the .value read in the key list makes the first effect restart when the closed state
    // changes.
    val isVisible = clipAnalyticsHolder.closedState

    // Restarts on any change of refresh flag, page, visibility or pending flag. The block also
    // gets the State objects themselves, so it can read or write their current values.
    LaunchedEffect(
        isRefreshing, pagerState.currentPage, isVisible.value, reloadPending.value,
        block = ClipOpenCoroutine(isRefreshing, onReloadCompleted, braneTra, pagerState, isVisible, reloadPending, null) as suspend CoroutineScope.() -> Unit
    )

    // A new ReloadAfterDelay is built on each restart and invoked directly. Any delay it waits out
    // is cancelled when a key changes.
    LaunchedEffect(isRefreshing, pagerState.currentPage, reloadPending.value) {
        ReloadAfterDelay(isRefreshing, pagerState, onReload, reloadPending)()
    }

    // A new ClipPager wrapper and collector are made on every page change or scroll-lock change,
    // so collection from clipStateHolder starts over each time.
    LaunchedEffect(clipStateHolder, pagerState.currentPage, isScrollLocked) {
        ActionEventCollector(
            clipStateHolder,
            isScrollLocked,
            scrollLockController,
            clipKey,
            braneTra,
            ClipPager(pagerState),
            onFollowingEmpty,
            actionResultCallback,
            clipAnalyticsHolder,
            reloadPending
        )()
    }
}
