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
import app.clip.tabs.ClipClickHandler
import app.clip.tabs.ClipOverlayProvider
import app.clip.tabs.PagerScrollListener
import app.clip.tabs.ScrollLockController
import app.clip.tabs.TabSelectionHandler
import app.clip.analytics.ClipTrackingState
import app.branetra.BraneTraModel
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.search.CategoryModel
import app.category2.FollowCategoryStatusModel
import app.di.ClipViewModelFactory
import audio.focus.StrategyChannelHolder
import app.clips.tv.ClipsTvHelper.Companion.ClipRefreshButton
import app.ui.core.LoadingIndicator
import app.ui.core.rememberDependency
import app.ui.following.FollowingEmptyScreen
import app.ui.locals.LocalPagerScrollController
import ui.common.applyIf
import ui.common.singlePageStretch
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Composable
@Suppress("LongParameterList")
internal fun EmbeddedStateListenerEffects(
    clipListState: ClipListState,
    state: StorytellerEmbeddedClipsState,
    actionResultCallback: ActionResultCallback
) {
    // Keyed on Unit, so the go-back observer runs once for the lifetime of this composable and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        ObserveGoBackStateSuspend(state, actionResultCallback)
    }
    // Restarts on every change of isRefreshing, so the embedded state hears about each load and
    // refresh cycle, not just the first one.
    LaunchedEffect(clipListState.isRefreshing) {
        ClipsDataLoadedNotifier(clipListState, state)
    }
}

@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun ClipListDirection(
    startClipId: String,
    clipKey: ClipKey,
    category: CategoryModel?,
    isLive: Boolean,
    braneTraModel: BraneTraModel?,
    theme: UiTheme.Theme,
    state: StorytellerEmbeddedClipsState,
    clipStateHolder: StrategyChannelHolder,
    matchByExternalId: Boolean,
    isPullToRefreshEnabled: Boolean,
    isFullscreen: Boolean,
    openedReason: OpenedReason,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    clipEventHandler: ClipEventHandler,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    clipClickHandler: ClipClickHandler,
    tabSelectionHandler: TabSelectionHandler,
    actionHandler: ActionHandler,
    actionResultCallback: ActionResultCallback,
    onFollowingEmpty: (() -> Unit)? = null,
    startClipIndex: Int,
    onPageChanged: (Int) -> Unit,
    onStartClipFound: () -> Unit = {},
    scrollToTopRequested: Boolean = false,
    onLiveChanged: (Boolean) -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    pagerScrollListener: PagerScrollListener,
    clipOverlayProvider: ClipOverlayProvider,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    val viewModelFactory = rememberDependency {
        ClipViewModelFactory(
            startClipId,
            clipKey,
            braneTraModel,
            category,
            theme,
            isFullscreen,
            openedReason,
            clipAnalyticsHolder
        )
    }
    // One view model per clip source
    val viewModelKey = "${clipKey.id}/${clipKey.source::class.simpleName}/${clipKey.collectionId}/${clipKey.variant}"
    // The factory is remembered, and the view model is created only the first time this key is
    // requested in the current owner. Later parameter changes do not reach an existing view model.
    val clipListViewModel = viewModel<ClipViewModel>(
        key = viewModelKey,
        factory = object : ViewModelProvider.Factory {
            // Every requested class gets the ClipViewModel from the factory. The cast holds only
            // because viewModel is always asked for ClipViewModel here.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelFactory.create() as T
        }
    )

    val clipsUiState by clipListViewModel.uiState.collectAsStateWithLifecycle()
    val clipStates by clipListViewModel.clipStates.collectAsStateWithLifecycle()

    LaunchedEffect(openedReason) {
        clipListViewModel.onOpened(openedReason)
    }

    EmbeddedStateListenerEffects(
        clipListState = clipsUiState,
        state = state,
        actionResultCallback = actionResultCallback
    )

    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        clipListViewModel.onResume()
    }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) {
        clipListViewModel.onPause()
    }
    // onDispose runs when this composable leaves the composition. That can happen while the view
    // model itself survives under its key.
    DisposableEffect(Unit) {
        onDispose { clipListViewModel.onDispose() }
    }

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
        onReload = { clipListViewModel.reload() },
        onLoadNextPage = { clipListViewModel.loadNextPage(clipsUiState) },
        onCurrentClipChanged = { page -> clipListViewModel.onCurrentClipChanged(page) },
        onClipEvent = { clip, position -> clipEventHandler.onClipEvent(clipKey, clip, position) },
        onClipCompleted = { clip -> clipListViewModel.onClipCompleted(clip) },
        onUpdatePullToRefreshProgress = onUpdatePullToRefreshProgress,
        clipClickHandler = clipClickHandler,
        onLiveStateChanged = { live ->
            clipListViewModel.onLiveStateChanged(
                live,
                clipsUiState,
                clipKey,
                category,
                clipAnalyticsHolder,
                tabSelectionHandler
            )
            onLiveChanged(live)
        },
        onAction = { action -> actionHandler.handle(action, clipListViewModel) },
        onSecondaryAction = { action -> actionHandler.handleSecondary(action, clipListViewModel) },
        actionResultCallback = actionResultCallback,
        onFollowingEmpty = onFollowingEmpty,
        onPageSettled = { clipListViewModel.onPageSettled() },
        onPreloadClips = { page -> clipListViewModel.preloadAround(page) },
        actionHandler = actionHandler,
        onStartClipFound = onStartClipFound,
        onScrolledToTop = { clipListViewModel.onScrolledToTop() },
        onRefreshRequested = { clipListViewModel.refresh() },
        scrollToTopRequested = scrollToTopRequested,
        onReloadCompleted = { clipListViewModel.onReloadCompleted() },
        onClipOpened = onClipOpened,
        onClipError = { clip -> clipListViewModel.onClipError(clip) },
        pagerScrollListener = pagerScrollListener,
        clipOverlayProvider = clipOverlayProvider,
        isScrollLocked = isScrollLocked,
        scrollLockController = scrollLockController
    )
}

@Composable
@Suppress("LongMethod", "LongParameterList")
internal fun ClipListScreen(
    startClipId: String,
    clipKey: ClipKey,
    clipListState: ClipListState,
    clipStates: Map<*, *>,
    isLive: Boolean,
    category: CategoryModel?,
    state: StorytellerEmbeddedClipsState,
    clipStateHolder: StrategyChannelHolder,
    matchByExternalId: Boolean,
    isPullToRefreshEnabled: Boolean,
    startClipIndex: Int,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    onPageChanged: (Int) -> Unit,
    onReload: () -> Unit,
    onLoadNextPage: () -> Unit,
    onCurrentClipChanged: (Int) -> Unit,
    onClipEvent: (ClipModel, Int) -> Unit,
    onClipCompleted: (ClipModel) -> Unit,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    clipClickHandler: ClipClickHandler,
    onLiveStateChanged: (Boolean) -> Unit,
    onAction: (String) -> Unit,
    onSecondaryAction: (String) -> Unit,
    actionResultCallback: ActionResultCallback,
    onFollowingEmpty: (() -> Unit)?,
    onPageSettled: () -> Unit,
    onPreloadClips: (Int) -> Unit,
    actionHandler: ActionHandler,
    onStartClipFound: () -> Unit,
    onScrolledToTop: () -> Unit,
    onRefreshRequested: () -> Unit,
    scrollToTopRequested: Boolean,
    onReloadCompleted: () -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    onClipError: (ClipModel) -> Unit,
    pagerScrollListener: PagerScrollListener,
    clipOverlayProvider: ClipOverlayProvider,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    Box(Modifier.fillMaxSize()) {
        val theme = clipListState.theme
        if (clipListState.isLoading) {
            // Set Loading State
            LoadingIndicator(Color(theme.colors.primary))
        } else if (clipListState.isError) {
            // The channel is read through receiveAsFlow here and in ReloadStateEffects. Each value
            // is delivered to only one collector, and in this branch any value triggers a reload.
            LaunchedEffect(clipStateHolder.channel.receiveAsFlow()) {
                clipStateHolder.channel.receiveAsFlow().collect { onReload() }
            }
            ClipRefreshButton(true) { onReload() }
        } else {
            val braneTra = clipListState.braneTra
            // A Following source with a null or empty feed shows the empty-following screen
            // instead of the blank branch below. This check must stay before the generic empty
            // check.
            if (clipListState.clipKey.source == ClipKey.Source.Following && (braneTra?.clips?.isEmpty() ?: true)) {
                LaunchedEffect(Unit) {
                    // Keyed on Unit, so the empty-following handling starts once while this branch
                    // stays composed.
                    handleFollowingEmpty(onReload, clipStateHolder, onFollowingEmpty)
                }
                LaunchedEffect(isLive) {
                    onLiveStateChanged(isLive)
                }
                FollowingEmptyScreen(null, theme.buttons, { onAction(it) }, clipListState.followStatus)
            } else if (braneTra == null || braneTra.clips.isEmpty()) {
                // Nothing to show
            } else {
                val scope = rememberCoroutineScope()
                // Re-run each time the request flag flips. Turning the flag off also restarts the
                // effect, and handleScrollToTopRequest gets the current value.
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
    state: StorytellerEmbeddedClipsState,
    clipStateHolder: StrategyChannelHolder,
    matchByExternalId: Boolean,
    isPullToRefreshEnabled: Boolean,
    startClipIndex: Int,
    followCategoryStatusModel: FollowCategoryStatusModel?,
    clipAnalyticsHolder: ClipTrackingState,
    onPageChanged: (Int) -> Unit,
    onReload: () -> Unit,
    onLoadNextPage: () -> Unit,
    onCurrentClipChanged: (Int) -> Unit,
    onClipEvent: (ClipModel, Int) -> Unit,
    onClipCompleted: (ClipModel) -> Unit,
    onUpdatePullToRefreshProgress: (Float) -> Unit,
    clipClickHandler: ClipClickHandler,
    onLiveStateChanged: (Boolean) -> Unit,
    actionResultCallback: ActionResultCallback,
    onAction: (String) -> Unit,
    onSecondaryAction: (String) -> Unit,
    onFollowingEmpty: (() -> Unit)?,
    onPageSettled: () -> Unit,
    onPreloadClips: (Int) -> Unit,
    onReloadCompleted: () -> Unit,
    actionHandler: ActionHandler,
    onStartClipFound: () -> Unit,
    onScrollToTop: () -> Unit,
    onClipOpened: (ClipModel) -> Unit,
    onClipError: (ClipModel) -> Unit,
    onDismiss: () -> Unit,
    pagerScrollListener: PagerScrollListener,
    clipOverlayProvider: ClipOverlayProvider,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    // Safe only because ClipListScreen renders this composable when braneTra is non-null and has
    // clips; calling it from anywhere else with a null feed throws.
    val braneTra = clipListState.braneTra!!
    val clips = braneTra.clips
    val size = clips.size

    // Start at the requested clip; fall back to the given index only when no clip id is given
    val initialPage = remember(startClipId, startClipIndex) {
        // Searches the feed whenever a start clip id is given or the index is outside 0 until
        // size. Index 0 also comes here, and that search falls back to page 0 when nothing
        // matches.
        if (startClipId.isNotEmpty() || startClipIndex <= 0 || startClipIndex >= size) {
            val index = clips.indexOfFirst { clip ->
                if (clipKey.collectionId == null) {
                    (if (matchByExternalId) clip.externalId else clip.id) == startClipId
                } else {
                    // Inside a collection this picks the first clip whose id differs from
                    // startClipId, not the matching one, so the start clip itself is never the
                    // initial page when another clip exists.
                    clip.id != startClipId
                }
            }
            // No match falls back to the first page, so a stale or unknown start id opens the list
            // at the top instead of failing.
            val page = index.takeIf { it != -1 } ?: 0
            if (startClipId.isNotEmpty()) {
                // Called whenever a start id was given, even if the search fell back to page 0. It
                // runs inside the remember block, so it fires once per startClipId and
                // startClipIndex pair, not on every recomposition.
                onStartClipFound()
            }
            page
        } else {
            startClipIndex
        }
    }

    // The page count lambda reads size from this composition, so the pager follows the feed as
    // pages are appended.
    val pagerState = rememberPagerState(initialPage) { size }
    // Seeded from initialPage, which handlePageSelected then gets, so the first settled page is
    // not reported as a change.
    val settledPage = remember { mutableIntStateOf(initialPage) }
    // Holds the id of the clip on the initial page, or null when that page is out of range, so the
    // current-clip change is tracked by id rather than by position.
    val currentClipId = remember { mutableStateOf(clips.getOrNull(initialPage)?.id) }
    val pagerScrollController = LocalPagerScrollController.current
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the shared scroll controller is attached once with this pager state and
    // this composable's scope.
    LaunchedEffect(Unit) {
        pagerScrollController.attach(scope, pagerState)
    }
    LaunchedEffect(pagerState.currentPage) {
        onPageChanged(pagerState.currentPage)
    }
    // Keyed on both scroll progress and current page, so the listener hears when a scroll starts,
    // when it stops and when the page changes.
    LaunchedEffect(pagerState.isScrollInProgress, pagerState.currentPage) {
        pagerScrollListener.onScrollStateChanged(pagerState, braneTra)
    }

    val pullRefreshState = rememberPullRefreshState(clipListState.isRefreshing, { onReload() })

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

    LaunchedEffect(pullRefreshState.progress) {
        onUpdatePullToRefreshProgress(pullRefreshState.progress)
    }
    // Every input that can change whether another page is needed is a key: position, loaded count,
    // scroll target, whether more items exist and the paging config. Leaving one out would stop
    // paging at that boundary.
    LaunchedEffect(
        pagerState.currentPage,
        clipListState.loadedCount,
        clipListState.scrollTarget,
        clipListState.hasMore,
        clipListState.pagingConfig
    ) {
        loadNextPageIfNeeded(clipListState, pagerState, onLoadNextPage)
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .applyIf(clipKey.collectionId == null && isPullToRefreshEnabled) {
                pullRefresh(pullRefreshState)
            }
    ) {
        // Keyed only on currentPage, so the settle, preload and current-clip callbacks run once
        // for each page change.
        LaunchedEffect(pagerState.currentPage) {
            handlePageSelected(
                pagerState,
                braneTra,
                onPageSettled,
                onPreloadClips,
                onCurrentClipChanged,
                currentClipId,
                settledPage
            )
        }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .singlePageStretch(size == 1, Orientation.Vertical)
        ) {
            VerticalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .then(
                        if (isScrollLocked) {
                            // While scroll lock is on, pointer input goes to the scroll lock
                            // controller, and user scrolling is turned off below.
                            Modifier.pointerInput(Unit) {
                                scrollLockController.consumeGestures(this)
                            }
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
        if (clipKey.collectionId == null && isPullToRefreshEnabled && category == null) {
            PullRefreshIndicator(
                clipListState.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

@Suppress("LongParameterList")
@Composable
internal fun ReloadStateEffects(
    isRefreshing: Boolean,
    clipStateHolder: StrategyChannelHolder,
    clipKey: ClipKey,
    braneTra: BraneTraModel,
    pagerState: PagerState,
    clipAnalyticsHolder: ClipTrackingState,
    onReload: () -> Unit,
    onFollowingEmpty: (() -> Unit)?,
    actionResultCallback: ActionResultCallback,
    onReloadCompleted: () -> Unit,
    isScrollLocked: Boolean,
    scrollLockController: ScrollLockController
) {
    // Shared by the three effects below. Each one keys on it, so when one sets it the others
    // restart.
    val reloadPending = remember { mutableStateOf(false) }
    val isVisible = clipAnalyticsHolder.isVisible

    // Includes isVisible.value so the delayed reload is re-evaluated when the list becomes visible
    // or hidden.
    LaunchedEffect(isRefreshing, pagerState.currentPage, isVisible.value, reloadPending.value) {
        ReloadAfterDelay(isRefreshing, onReloadCompleted, braneTra, pagerState, isVisible, reloadPending)
    }

    LaunchedEffect(isRefreshing, pagerState.currentPage, reloadPending.value) {
        resetReloadState(isRefreshing, pagerState, onReload, reloadPending)
    }

    // receiveAsFlow returns a new Flow object on every call, so this key differs on each
    // recomposition and the effect restarts each time. It is also restarted by page changes and by
    // toggling scroll lock.
    LaunchedEffect(clipStateHolder.channel.receiveAsFlow(), pagerState.currentPage, isScrollLocked) {
        ClipListDisposableEffect(
            clipStateHolder,
            isScrollLocked,
            scrollLockController,
            clipKey,
            braneTra,
            pagerState,
            onFollowingEmpty,
            actionResultCallback,
            clipAnalyticsHolder,
            reloadPending
        )
    }
}
