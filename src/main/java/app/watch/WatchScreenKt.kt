package app.watch

import ad.components.AdComponentProviderImpl
import ad.tracker.FeedAdCache
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import app.feed.model.Identifiable as FeedEntry
import app.navigation.bar.BottomBarAnimatedColumnHost
import app.analytics5.BaseAnalytics
import app.feed.model.withIndex
import app.navigation.bar.indexOfRoute
import app.notification10.NotificationPermissionLauncher
import app.ui.compose.getOrNull
import app.watch.model.WatchHeaderItemModel
import app.watch.model.WatchVideoItemModel
import app.ui.compose.ObstructionStoreImpl
import app.watch.viewmodel.WatchFeedViewState
import app.watch.viewmodel.WatchViewModel
import com.google.accompanist.systemuicontroller.SystemUiController
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui.compose.OnLifecycleEvent
import app.ui6.clickableRipple
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import app.tracking.visible.trackVerticallyVisibleItems
import ui.verticals.rememberScrollingListState
import ui.verticals.rememberBottomBarVisibility
import ui.verticals.GradientBox
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState as PagingLoadState
import status.time.LoadState
import app.ui.compose.ObstructionStore.ObstructionType
import app.ui6.ContentBlurredOverlay
import app.ui6.ContentPullRefreshIndicator
import app.ui6.LoadMoreErrorBar
import coordinator.EvroNoHostTriggering
import layout.obstructingWithDefaultInset
import ui.verticals.VerticalTopAppBar
import ui.verticals.updateLoadingState

@Composable
fun WatchHeaderContent(
  onPlayVideoClick: () -> Unit,
  title: String,
  subtitle: String,
  label: String,
  description: String,
  header: String,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier.clickable(onClick = onPlayVideoClick),
  ) {
    GradientBox(
      header,
      Modifier.size(240.dp)
        .clickableRipple(false, onPlayVideoClick)
        .fillMaxWidth(),
      WatchLambdas.verticalHeaderLambda,
    )
    WatchVideoDescriptionItem(
      title,
      subtitle,
      label,
      description,
      Modifier
        .clickableRipple(false, onPlayVideoClick),
      isLoading = false,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchScreen(
  innerPadding: PaddingValues,
  watchViewState: WatchFeedViewState,
  viewModel: WatchViewModel,
  feedViewModel: WatchViewModel,
  adComponentProvider: AdComponentProviderImpl,
  adsCollector: FeedAdCache,
  obstructionStore: ObstructionStoreImpl,
  modifier: Modifier = Modifier,
) {

  // Flow-backed paging items are collected once here and the same instance is shared with the ads
  // collector, the trackers and the list, so all of them see the same snapshot and load states.
  val watchItems: LazyPagingItems<FeedEntry> =
    watchViewState.feedItems.collectAsLazyPagingItems()

  // The list state is derived from the paging items rather than plain remembered, so scroll
  // position is tied to that item source.
  val state: LazyListState = watchItems.rememberScrollingListState()

  val snackbarHostState = remember { SnackbarHostState() }

  // One pass may report several load states and the last one wins; it is handed to the view model,
  // which ends a pull refresh and shows or hides the error bar, only when it differs from the stored
  // one.
  var loadingState: LoadState? = null
  watchItems.updateLoadingState { loadingState = it }
  loadingState?.let {
    if (it != watchViewState.pageLoadState) viewModel.setFeedLoadingState(it)
  }

  // Keyed on Unit, so the dispose callback runs once when the screen leaves composition, not on
  // recomposition.
  DisposableEffect(Unit) {
    onDispose { viewModel.syncFeedItems() }
  }

  val engagementHostViewState = watchViewState.engagementHostViewState
  EvroNoHostTriggering(engagementHostViewState, viewModel, feedViewModel)

  val refreshState = rememberPullToRefreshState()
  // The scroll behavior is reused by the top bar offset and the Scaffold's nested scroll, so both
  // track one collapse state; the top bar does not collapse while the error bar is visible.
  val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(canScroll = { !watchViewState.isErrorDialogVisible })
  val topBarOffset = rememberBottomBarVisibility(scrollBehavior)

  OnLifecycleEvent({ _, event ->
    if (event == Lifecycle.Event.ON_RESUME) viewModel.onResume()
  })

  // Keyed on the paging items, so ad collection restarts only when a different items instance is
  // produced; every loaded item goes to the ads collector, which keeps the ads among them.
  LaunchedEffect(watchItems) {
    snapshotFlow { watchItems.itemSnapshotList.items }.collect { loaded ->
      loaded.forEach { adsCollector.addItem(it) }
    }
  }

  // Newly visible items are looked up by their list index; only video and header items are
  // reported, each with its feed index.
  trackVerticallyVisibleItems(
    false,
    state,
    { visibleItems ->
      visibleItems.map { it.index }.forEach { index ->
        when (val item = watchItems.getOrNull(index)?.withIndex(index)) {
          is WatchVideoItemModel -> BaseAnalytics.sendFirebaseItemEvent(feedViewModel.watchInteractor, item)
          is WatchHeaderItemModel -> BaseAnalytics.sendFirebaseItemEvent(feedViewModel.watchInteractor, item)
          else -> Unit
        }
      }
    },
    null,
  )

  val systemUiController = rememberSystemUiController()
  // This is called on every recomposition, so the status bar follows the current theme background.
  systemUiController.setStatusBarColor(AppTheme.colors.background)

  // The permission prompt is tagged "video_feed" and told the index of the "watch" tab.
  NotificationPermissionLauncher(
    "video_feed",
    watchViewState.navigationBarModel.indexOfRoute("watch"),
    null,
    viewModel::dismiss2,
  )

  // The feed is blurred while the stay-informed screen opened from it is shown.
  ContentBlurredOverlay(blurred = engagementHostViewState.isApplyingBlur) {
    WatchScreenContent(
      scrollBehavior,
      watchViewState,
      watchItems,
      feedViewModel,
      systemUiController,
      obstructionStore,
      viewModel,
      topBarOffset,
      snackbarHostState,
      state,
      innerPadding,
      refreshState,
      adComponentProvider,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WatchScreenContent(
  scrollBehavior: TopAppBarScrollBehavior,
  watchViewState: WatchFeedViewState,
  watchItems: LazyPagingItems<FeedEntry>,
  feedViewModel: WatchViewModel,
  systemUiController: SystemUiController,
  obstructionStore: ObstructionStoreImpl,
  viewModel: WatchViewModel,
  topBarOffset: State<Boolean>,
  snackbarHostState: SnackbarHostState,
  state: LazyListState,
  innerPadding: PaddingValues,
  refreshState: PullToRefreshState,
  adComponentProvider: AdComponentProviderImpl,
  modifier: Modifier = Modifier,
) {
  // The top bar only gets its gamification button while gamification is enabled.
  val onNavigationClick: (() -> Unit)? = if (watchViewState.gamificationConfiguration.isEnabled) {
    { viewModel.onGamificationClicked() }
  } else {
    null
  }
  // The Scaffold's nested scroll connection lets list scrolling drive the top bar collapse through
  // the shared scroll behavior.
  Scaffold(
    modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
    containerColor = AppTheme.colors.background,
    topBar = {
      WatchTopBar(
        watchViewState,
        watchItems,
        feedViewModel,
        systemUiController,
        obstructionStore,
        viewModel,
        scrollBehavior,
        onNavigationClick,
      )
    },
    bottomBar = {
      BottomBarAnimatedColumnHost(
        topBarOffset,
        watchViewState.infobar,
        viewModel,
        "watch",
        viewModel::showError,
        feedViewModel::onNavBarClicked,
        obstructionStore,
        watchViewState.navigationBarModel,
      )
      SnackbarHost(snackbarHostState, snackbar = WatchLambdas.snackbarLambda)
    },
  ) { scaffoldPadding ->
    WatchFeed(
      innerPadding,
      scaffoldPadding,
      watchViewState,
      refreshState,
      viewModel,
      feedViewModel,
      watchItems,
      state,
      adComponentProvider,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WatchTopBar(
  watchViewState: WatchFeedViewState,
  watchItems: LazyPagingItems<FeedEntry>,
  feedViewModel: WatchViewModel,
  systemUiController: SystemUiController,
  obstructionStore: ObstructionStoreImpl,
  viewModel: WatchViewModel,
  scrollBehavior: TopAppBarScrollBehavior,
  onNavigationClick: (() -> Unit)?,
) {
  Column {
    if (watchViewState.isErrorDialogVisible) {
      // Retry is disabled while a refresh is already loading; a tap retries only while the error
      // bar is showing.
      val isRetryEnabled = watchItems.loadState.refresh !is PagingLoadState.Loading
      LoadMoreErrorBar(Modifier, isRetryEnabled) {
        if (watchViewState.isErrorDialogVisible) watchItems.retry()
      }
      systemUiController.setStatusBarColor(AppTheme.colors.error)
    }
    // The account icon opens the account through the settings click of the view model.
    VerticalTopAppBar(
      onAccountClick = { viewModel.refresh2() },
      isSignedIn = false,
      modifier = obstructingWithDefaultInset(ObstructionType.TOP_APP_BAR, obstructionStore),
      scrollBehavior = scrollBehavior,
      onNavigationClick = onNavigationClick,
    )
  }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WatchFeed(
  innerPadding: PaddingValues,
  scaffoldPadding: PaddingValues,
  watchViewState: WatchFeedViewState,
  refreshState: PullToRefreshState,
  viewModel: WatchViewModel,
  feedViewModel: WatchViewModel,
  watchItems: LazyPagingItems<FeedEntry>,
  state: LazyListState,
  adComponentProvider: AdComponentProviderImpl,
) {
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(top = scaffoldPadding.calculateTopPadding(), bottom = innerPadding.calculateBottomPadding())
      .background(AppTheme.colors.background),
  ) {
    LazyColumn(
      modifier = Modifier
        .fillMaxSize()
        .pullToRefresh(
          isRefreshing = watchViewState.isPullRefreshing,
          state = refreshState,
          enabled = !watchViewState.isErrorDialogVisible,
          // The indicator is shown before the refresh is tracked and the feed reloads.
          onRefresh = {
            viewModel.setPullRefreshingState(true)
            feedViewModel.watchInteractor.trackFeedRefresh()
            watchItems.refresh()
          },
        ),
      state = state,
    ) {
      // Placeholders stand in for the feed while its first page loads.
      if (watchItems.loadState.refresh is PagingLoadState.Loading && watchItems.itemCount == 0) {
        fullScreenLoadingItems(watchItems, watchItems.loadState.append is PagingLoadState.Loading)
      }
      this.watchItems(watchItems, viewModel, feedViewModel, adComponentProvider)
    }
    ContentPullRefreshIndicator(
      state = refreshState,
      refreshing = watchViewState.isPullRefreshing,
      modifier = Modifier.align(Alignment.TopCenter),
    )
  }
}

@Composable
fun WatchVideoItem(
  title: String,
  subtitle: String,
  label: String,
  description: String,
  clipSubtitle: String,
  subscribeTitle: String,
  onPlayVideoClick: () -> Unit,
  modifier: Modifier = Modifier,
  onItemClick: () -> Unit = {},
) {
  Column(
    modifier.clickable(onClick = onPlayVideoClick),
  ) {
    WatchVideoContentItem(title, subscribeTitle)
    // The outer modifier is applied again here, so any size or padding passed in affects both the
    // column and the description.
    WatchVideoDescriptionItem(
      clipSubtitle,
      subtitle,
      label,
      description,
      modifier
        .clickableRipple(false, onPlayVideoClick),
      onLoad = onItemClick,
      isLoading = false,
    )
  }
}
