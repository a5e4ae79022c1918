package app.content.read

import ad.tracker.FeedAdCache
import ad.components.AdComponentProviderImpl
import adcomponents.rememberFeedItemActions
import adplacement.AdPlacement
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ReportDrawn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.R
import badges.BadgeDialog
import counters.visitCountFor
import app.adslot.AdLoader2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notifications.NotificationPrompt
import app.ui.compose.ObstructionStore
import permissions.NotificationPermissionRequest
import readheader.HeaderEffects
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import rewards.RewardsOverlay
import com.lanvora.lib.designsystem.theme.AppTheme
import uikit.DimmedBox
import uikit.LifecycleEventListener
import uikit.ScrollPositionListener
import verticals.FeedControls
import verticals.handleLoadStates
import verticals.rememberScrollBehavior
import verticals.rememberTopBarVisibility
import visibility.VisibleItemsTracker

@Composable
fun EmptyFeed(title: String, subtitle: String) {
    val visible = remember { mutableStateOf(false) }
    // The empty message only appears after a short delay to avoid flashing it while the feed loads.
    LaunchedEffect(Unit) {
        // Waits 500 ms before showing the empty message; if the composable leaves composition
        // earlier, the effect is cancelled and the message never appears.
        delay(500)
        visible.value = true
    }
    if (visible.value) {
        EmptyState(title, subtitle, Modifier.fillMaxSize())
    }
}

@Composable
internal fun FeedList(
    listState: LazyListState,
    items: LazyPagingItems<*>,
    readViewState: ReadViewState,
    bottomPadding: Dp,
    rememberLazyListState: LazyListState,
    viewModel: ReadViewModel,
    secondaryModel: ReadViewModel,
    adComponentProvider: AdComponentProviderImpl,
    adItemsCollector: FeedAdCache,
    interstitialProvider: AdLoader2,
    clearItemCache: () -> Unit,
    scrollToIndex: Int,
    modifier: Modifier,
    loadedItems: List<Any?>
) {
    val visibleIndices = remember { mutableStateListOf<Int>() }
    ScrollPositionListener(listState) { index, offset ->
        secondaryModel.onScrollPositionChanged(index, offset)
    }
    // peek reads the item without triggering a page load, so tracking visibility never fetches
    // more data.
    VisibleItemsTracker(false, listState, { index: Int ->
        secondaryModel.onItemVisible(items.peek(index))
    }, null)
    // Restarts collection whenever a new paging items instance arrives and cancels the previous
    // one.
    LaunchedEffect(items) {
        adItemsCollector.collect(items, viewModel, adComponentProvider)
    }
    FeedControls(
        { if (readViewState.refreshAvailable == true) items.refresh() },
        readViewState.refreshAvailable,
        { viewModel.onRefreshAccepted() },
        { viewModel.onRefreshDismissed() }
    )
    val feedItemActions = rememberFeedItemActions(
        adComponentProvider,
        viewModel,
        AdPlacement.ReadFeed,
        interstitialProvider
    )
    // Keeps the list hidden while the first page is still loading.
    val contentAlpha = animateFloatAsState(
        targetValue = if (items.loadState.refresh is LoadState.Loading && loadedItems.isEmpty()) 0.0f else 1.0f,
        animationSpec = tween(800)
    )
    val contentPadding = PaddingValues(top = AppTheme.spacing.smallSpacing, bottom = bottomPadding)
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppTheme.colors.background),
        state = listState,
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing)
    ) {
        readFeed(
            readViewState,
            rememberLazyListState,
            items,
            viewModel,
            secondaryModel,
            clearItemCache,
            feedItemActions,
            scrollToIndex,
            loadedItems,
            contentAlpha,
            visibleIndices
        )
    }
}

@Composable
internal fun ReadScreen(
    innerPadding: PaddingValues,
    readViewState: ReadViewState,
    viewModel: ReadViewModel,
    secondaryModel: ReadViewModel,
    adComponentProvider: AdComponentProviderImpl,
    adItemsCollector: FeedAdCache,
    navigateBack: () -> Unit,
    obstructionStore: ObstructionStore,
    interstitialProvider: AdLoader2,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Notifies the view model only when the screen leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onScreenDisposed() }
    }
    val header = readViewState.header
    HeaderEffects(header, viewModel, secondaryModel)
    DimmedBox(null, header.dimmed) {
        ReadScreenContent(
            innerPadding,
            readViewState,
            viewModel,
            secondaryModel,
            adComponentProvider,
            adItemsCollector,
            obstructionStore,
            interstitialProvider,
            snackbarHostState,
            Modifier
        )
    }
    // While composed, this handler takes every system back press and routes it to navigateBack.
    BackHandler { navigateBack() }
    LifecycleEventListener(null) { _, event -> viewModel.onLifecycleEvent(event) }
    // Signals that the screen has drawn once it is composed.
    ReportDrawn()
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ReadScreenContent(
    innerPadding: PaddingValues,
    readViewState: ReadViewState,
    viewModel: ReadViewModel,
    secondaryModel: ReadViewModel,
    adComponentProvider: AdComponentProviderImpl,
    adItemsCollector: FeedAdCache,
    obstructionStore: ObstructionStore,
    interstitialProvider: AdLoader2,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    val items = readViewState.readItemsFlow.collectAsLazyPagingItems()
    val snapshotItems = remember { mutableStateOf<List<Any?>>(emptyList()) }
    LaunchedEffect(items) {
        // Mirrors the paging snapshot into Compose state so the list and its fade react to loaded
        // items; the list is empty until the first emission.
        snapshotFlow { items.itemSnapshotList.items }.collect { snapshotItems.value = it }
    }
    val itemCache = remember { LinkedHashMap<Any, Any>() }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on a cache that is remembered once, so the lambda stays stable across recompositions.
    // The clear runs in a launched coroutine, so it happens after the current callback returns,
    // not during it.
    val clearItemCache: () -> Unit = remember(itemCache) {
        { coroutineScope.launch { itemCache.clear() } }
    }
    // Every refresh that enters Loading empties the item cache, so entries from the previous feed
    // are never reused for the new pages.
    handleLoadStates(items) { loadStates ->
        if (loadStates.refresh is LoadState.Loading) clearItemCache()
    }
    // Top bar scroll collapsing is disabled while the header is dimmed.
    val scrollBehavior = rememberScrollBehavior(canScroll = { !readViewState.header.dimmed })
    val topBarVisibility = rememberTopBarVisibility(scrollBehavior)
    LifecycleEventListener(null) { _, event -> viewModel.onFeedLifecycleEvent(event) }
    DisposableEffect(Unit) {
        onDispose { viewModel.onFeedDisposed() }
    }
    // Saveable, so the index survives configuration changes; it starts at 0.
    val savedScrollIndex = rememberSaveable { mutableIntStateOf(0) }
    val pullToRefreshState = rememberPullToRefreshState()
    val onTopBarAction: (() -> Unit)? = if (readViewState.topBar.showAction) {
        { viewModel.onTopBarActionClick() }
    } else {
        null
    }
    val systemUiController = com.google.accompanist.systemuicontroller.rememberSystemUiController()
    Box(modifier = modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = {
                ReadTopBar(
                    readViewState,
                    items,
                    secondaryModel,
                    systemUiController,
                    viewModel,
                    scrollBehavior,
                    onTopBarAction
                )
            },
            bottomBar = {
                ReadBottomBar(
                    readViewState,
                    topBarVisibility,
                    viewModel,
                    secondaryModel,
                    obstructionStore,
                    clearItemCache,
                    adComponentProvider
                )
                Snackbar(snackbarHostState)
            },
            containerColor = AppTheme.colors.background,
            content = { scaffoldPadding ->
                PullToRefreshBox(
                    isRefreshing = items.loadState.refresh is LoadState.Loading,
                    onRefresh = {
                        clearItemCache()
                        items.refresh()
                    },
                    state = pullToRefreshState
                ) {
                    FeedList(
                        listState = rememberLazyListState(),
                        items = items,
                        readViewState = readViewState,
                        bottomPadding = innerPadding.calculateBottomPadding(),
                        rememberLazyListState = rememberLazyListState(),
                        viewModel = viewModel,
                        secondaryModel = secondaryModel,
                        adComponentProvider = adComponentProvider,
                        adItemsCollector = adItemsCollector,
                        interstitialProvider = interstitialProvider,
                        clearItemCache = clearItemCache,
                        scrollToIndex = savedScrollIndex.intValue,
                        modifier = Modifier
                            .padding(scaffoldPadding)
                            .nestedScroll(scrollBehavior.nestedScrollConnection),
                        loadedItems = snapshotItems.value
                    )
                }
            }
        )
        val visitCount = visitCountFor(readViewState.visitCounts, "read")
        // The visit count for "read" is passed so the request can depend on how often this feed
        // was opened.
        NotificationPermissionRequest("article_feed", visitCount, null, viewModel::onNotificationPermissionGranted)
        // Remembered without keys, so the lambda keeps the scope, context and snackbar host from
        // the first composition.
        val onNotificationsDenied: () -> Unit = remember {
            {
                coroutineScope.launch {
                    snackbarHostState.showSnackbar(context.getString(R.string.notifications_disabled))
                }
            }
        }
        NotificationPrompt(
            onNotificationsDenied,
            viewModel::onTelvaRixDisposed,
            readViewState.notificationPrompt,
            null,
            null
        )
        RewardsOverlay(null, null)
    }
    // Placed outside the Box, so the dialog is not clipped by or layered inside the screen
    // content.
    BadgeDialog(viewModel::navigateToBadges, null, null)
}

@Composable
fun Snackbar(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        snackbarHostState,
        modifier = Modifier.padding(bottom = AppTheme.spacing.tinySpacing),
        snackbar = { data -> androidx.compose.material3.Snackbar(data) }
    )
}
