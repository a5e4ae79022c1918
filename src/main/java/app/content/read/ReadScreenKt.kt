/*
 * Composes the read feed screen. ReadScreen wraps ReadScreenContent in a blur overlay, handles
 * back presses and reports a visibility change on disposal. ReadScreenContent collects the paging
 * flow from ReadViewState, mirrors its snapshot into state and lays out a Scaffold with a top bar,
 * a bottom bar, a body and a bottom sheet. FeedList renders the paged items in a LazyColumn,
 * forwards scroll positions to secondaryModel and passes loaded items to FeedAdCache. State shared
 * by the bars and body is created in ReadScreenContent and handed down to them.
 */
package app.content.read

import ad.tracker.FeedAdCache
import ad.components.AdComponentProviderImpl
import ad.components.rememberAdsContract
import adscreen.AdScreen
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ReportDrawn
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.adslot.InterstitialAdProvider
import app.feed.model.Identifiable
import app.ui.compose.ObstructionStore
import app.ui6.ContentBlurredOverlay
import app.ui6.TrackedListScroll
import app.read.viewmodel.ReadViewModel
import app.read.viewmodel.ReadViewState
import com.lanvora.lib.designsystem.theme.AppTheme
import coordinator.EvroNoHostTriggering
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telvarix.TelvaRixBottomSheet
import ui.verticals.rememberBottomBarVisibility

/**
 * Shows EmptyState over the full available size once 500 ms have passed since entering
 * composition. The flag is remembered, so once true it stays true; leaving and re-entering
 * composition resets it and restarts the delay.
 */
@Composable
fun EmptyFeed(title: String, subtitle: String) {
    val visible = remember { mutableStateOf(false) }
    // The empty message only appears after a short delay to avoid flashing it while the feed loads.
    LaunchedEffect(Unit) {
        delay(500)
        visible.value = true
    }
    if (visible.value) {
        EmptyState(title, subtitle, Modifier.fillMaxSize())
    }
}

/**
 * The empty feed message: the title over the subtitle, centred in the space it is given.
 */
@Composable
private fun EmptyState(title: String, subtitle: String, modifier: Modifier) {
    Column(
        modifier.padding(horizontal = AppTheme.spacing.mediumSpacing),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = AppTheme.colors.onBackground, textAlign = TextAlign.Center)
        Text(text = subtitle, color = AppTheme.colors.onBackground, textAlign = TextAlign.Center)
    }
}

/**
 * Lays out the paged feed in a LazyColumn driven by listState, with rows supplied by
 * FeedListContent invoked in the list scope. The alpha targets 0 only while refresh is Loading and
 * loadedItems is empty, and it animates over 800 ms. For example, once loadedItems has rows, a
 * later refresh Loading keeps the target at 1, so the list is not faded out again.
 */
@Composable
internal fun FeedList(
    listState: LazyListState,
    items: LazyPagingItems<Identifiable>,
    readViewState: ReadViewState,
    bottomPadding: Dp,
    rememberLazyListState: LazyListState,
    viewModel: ReadViewModel,
    secondaryModel: ReadViewModel,
    adComponentProvider: AdComponentProviderImpl,
    adItemsCollector: FeedAdCache,
    interstitialProvider: InterstitialAdProvider,
    clearItemCache: () -> Unit,
    scrollToIndex: Int,
    modifier: Modifier,
    loadedItems: List<Identifiable>
) {
    // Map from Int keys to Rect values, held as snapshot state so changes made inside
    // FeedListContent trigger recomposition. It is remembered per FeedList and starts empty.
    val itemBounds = remember { mutableStateMapOf<Int, Rect>() }
    // Reports how far each scroll gesture went, once the scroll stops.
    TrackedListScroll(listState) { index, offset ->
        secondaryModel.onScrollPositionChanged(index, offset)
    }
    // Keyed on items, so a new LazyPagingItems cancels and restarts the collection. snapshotFlow
    // emits whenever the loaded item list changes, and every item in each emission goes to
    // addItem, including items already passed on in earlier emissions.
    LaunchedEffect(items) {
        snapshotFlow { items.itemSnapshotList.items }.collect { loaded ->
            loaded.forEach { adItemsCollector.addItem(it) }
        }
    }
    // Builds the ad-related item actions for the ReadArticle screen from the provider, the view
    // model and the interstitial provider. The result is handed to FeedListContent.
    val feedItemActions = rememberAdsContract(
        adComponentProvider,
        viewModel,
        AdScreen.ReadArticle,
        interstitialProvider
    )
    // Keeps the list hidden while the first page is still loading.
    val contentAlpha = animateFloatAsState(
        targetValue = if (items.loadState.refresh is LoadState.Loading && loadedItems.isEmpty()) 0.0f else 1.0f,
        animationSpec = tween(800)
    )
    // Top padding is the theme's small spacing, and bottom padding comes from the caller, so the
    // last row can scroll clear of whatever the caller reserves that space for.
    val contentPadding = PaddingValues(top = AppTheme.spacing.smallSpacing, bottom = bottomPadding)
    LazyColumn(
        modifier = modifier.fillMaxSize().background(AppTheme.colors.background),
        state = listState,
        contentPadding = contentPadding
    ) {
        FeedListContent(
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
            itemBounds
        ).invoke(this)
    }
}

/**
 * Runs EvroNoHostTriggering with the engagement host state and blurs ReadScreenContent whenever
 * isApplyingBlur is true. It also routes system back presses to navigateBack and calls ReportDrawn
 * after composing.
 */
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
    interstitialProvider: InterstitialAdProvider,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // Updates the feed with false only when the screen leaves composition, not on recomposition.
    DisposableEffect(Unit) {
        onDispose { viewModel.onFeedVisibilityChanged(false) }
    }
    val engagementHostViewState = readViewState.engagementHostViewState
    EvroNoHostTriggering(engagementHostViewState, viewModel, secondaryModel)
    ContentBlurredOverlay(blurred = engagementHostViewState.isApplyingBlur) {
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
            modifier
        )
    }
    // BackHandler is enabled by default, so while this screen is composed, every back press calls
    // navigateBack in place of the default back behavior.
    BackHandler { navigateBack() }
    ReportDrawn()
}

/**
 * Builds the scaffold for the feed and creates the state that the bars and body share: the paging
 * items and their snapshot copy, the list-state map, the scroll-to-top launcher, the scroll
 * behavior, the bottom bar visibility, the refresh count and the pull-to-refresh state.
 */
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
    interstitialProvider: InterstitialAdProvider,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier
) {
    // Collects readItemsFlow for as long as this composable stays composed. The same items object
    // is passed to both the top bar and the body.
    val items = readViewState.readItemsFlow.collectAsLazyPagingItems()
    // Starts empty and is filled only by FeedCollectEffect. ReadScreenBody receives this state
    // alongside the live items.
    val snapshotItems = remember { mutableStateOf<List<Identifiable>>(emptyList()) }
    // Mirrors the paging snapshot into Compose state; empty snapshots are dropped, so the list
    // keeps its rows while a refresh reloads.
    LaunchedEffect(items) {
        FeedCollectEffect(items, snapshotItems).invoke(this)
    }
    // Scope tied to this composition, so a scroll-to-top coroutine launched from it is cancelled
    // if the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Slot 0 holds the list state that ReadScreenBody composes, for the jump to the top.
    val listStates = remember { mutableMapOf<Int, LazyListState>() }
    // Keyed on listStates, which is itself remembered once, so the lambda is created once. Each
    // call launches a new ScrollToTopCoroutine in coroutineScope and returns its Job.
    val scrollToTop: () -> Job = remember(listStates) {
        { coroutineScope.launch { ScrollToTopCoroutine(listStates).run() } }
    }
    // Top bar scroll collapsing is disabled while the error bar is visible.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(canScroll = { !readViewState.isErrorBarVisible })
    // Takes the same scrollBehavior that the top bar and body receive, so bottom bar visibility
    // follows the same scroll state.
    val isBarVisible = rememberBottomBarVisibility(scrollBehavior)
    // Saveable, so the count survives configuration changes; each pull to refresh adds one.
    val refreshCount = rememberSaveable { mutableIntStateOf(0) }
    // Passed together with refreshCount to ReadScreenBody, which owns the pull gesture.
    val pullToRefreshState = rememberPullToRefreshState()
    val systemUiController = com.google.accompanist.systemuicontroller.rememberSystemUiController()
    // The Box stacks the bottom sheet over the Scaffold. The Scaffold pads only for the status
    // bar, and its content padding reaches ReadScreenBody alongside the outer innerPadding.
    Box(modifier = modifier.fillMaxSize().background(AppTheme.colors.background)) {
        Scaffold(
            modifier = Modifier.statusBarsPadding(),
            topBar = {
                ReadScreenTopBar(
                    readViewState,
                    items,
                    viewModel,
                    systemUiController,
                    secondaryModel,
                    scrollBehavior
                )
            },
            bottomBar = {
                ReadScreenBottomBar(
                    readViewState,
                    isBarVisible,
                    viewModel,
                    secondaryModel,
                    obstructionStore,
                    scrollToTop,
                    snackbarHostState,
                    adComponentProvider
                ).Content()
            },
            containerColor = AppTheme.colors.background,
            content = { scaffoldPadding ->
                ReadScreenBody(
                    innerPadding,
                    snapshotItems,
                    listStates,
                    readViewState,
                    pullToRefreshState,
                    viewModel,
                    secondaryModel,
                    items,
                    refreshCount,
                    scrollBehavior,
                    adComponentProvider,
                    adItemsCollector,
                    interstitialProvider,
                    scrollToTop
                ).invoke(scaffoldPadding)
            }
        )
        // The notifications prompt; the view model shows it once per session.
        TelvaRixBottomSheet(
            viewModel::onNotificationPermissionGranted,
            { viewModel.onTelvaRixDisposed() },
            readViewState.showTelvaRix
        )
    }
}

/**
 * Hosts snackbars from snackbarHostState with a tiny bottom padding and renders each one with the
 * Material 3 Snackbar, called by its full name.
 */
@Composable
fun Snackbar(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        snackbarHostState,
        modifier = Modifier.padding(bottom = AppTheme.spacing.tinySpacing),
        snackbar = { data -> androidx.compose.material3.Snackbar(data) }
    )
}
