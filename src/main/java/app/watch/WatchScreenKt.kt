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
import androidx.compose.runtime.rememberCoroutineScope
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
import ui.components.ScreenContainer
import ui.components.TrackVisibleItems
import app.ui6.clickableRipple
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import ui.screen.ScreenStateEffects
import app.tracking.visible.trackVerticallyVisibleItems
import ui.verticals.HandleRefreshEvents
import ui.verticals.createScrollBehavior
import ui.verticals.observeLoadStates
import ui.verticals.rememberScrollingListState
import ui.verticals.rememberBottomBarVisibility
import ui.verticals.GradientBox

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

  // Flow-backed paging items are collected once here and the same instance is shared with the view
  // model, the trackers and the list, so all of them see the same snapshot and load states.
  val watchItems: LazyPagingItems<FeedEntry> =
    watchViewState.watchItemsFlow.collectAsLazyPagingItems()

  // The list state is derived from the paging items rather than plain remembered, so scroll
  // position is tied to that item source.
  val state: LazyListState = watchItems.rememberScrollingListState()

  val snackbarHostState = remember { SnackbarHostState() }
  val scope = rememberCoroutineScope()

  // Every paging load-state change is forwarded with the coroutine scope and list state, so the
  // view model can react by launching work or scrolling this list.
  observeLoadStates(watchItems) { loadStates ->
    viewModel.onLoadStatesChanged(watchViewState, loadStates, scope, state)
  }

  // Keyed on Unit, so the dispose callback runs once when the screen leaves composition, not on
  // recomposition.
  DisposableEffect(Unit) {
    onDispose { viewModel.syncFeedItems() }
  }

  val screenState = watchViewState.screenState
  ScreenStateEffects(screenState, viewModel, feedViewModel)

  val refreshState = rememberPullToRefreshState()
  // The scroll behavior is created from the paging items and reused by the top bar offset, the
  // lifecycle handler and the Scaffold's nested scroll, so all of them track one collapse state.
  val scrollBehavior = createScrollBehavior(watchItems)
  val topBarOffset = rememberBottomBarVisibility(scrollBehavior)

  OnLifecycleEvent({ _, event ->
    viewModel.onLifecycleEvent(event, scrollBehavior)
  })

  // Keyed on the paging items, so ad collection restarts only when a different items instance is
  // produced; it is cancelled with the composition.
  LaunchedEffect(watchItems) {
    viewModel.collectAds(watchItems, adComponentProvider, adsCollector)
  }

  // Refresh is started through the view state with the current items; the start and finish
  // callbacks bracket it for the view model.
  HandleRefreshEvents(
    { watchViewState.onRefresh(watchItems) },
    watchViewState.refreshEvent,
    { viewModel.onRefreshStarted() },
    { viewModel.onRefreshFinished() },
  )

  TrackVisibleItems(state) { first, last ->
    feedViewModel.onVisibleItemsChanged(first, last)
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

  // Content is shown inside a container driven by the screen status, so the feed composes under
  // whatever state the container applies for that status.
  ScreenContainer(null, screenState.status) {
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
  // The top bar only gets a back action when the toolbar asks for one.
  val onBackClick: (() -> Unit)? = if (watchViewState.toolbar.showBackButton) {
    { viewModel.onBackClick() }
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
        onBackClick,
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
      SnackbarHost(snackbarHostState)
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
