/*
 * Builds the category screen in Compose from one view model. CategoryDestination collects the view
 * model's state and hands it to CategoryScreen, which lays out a scaffold with a top bar, a bottom
 * banner ad, a snackbar host and the paged feed from CategoryScreenContent. The content turns
 * paging load states into scroll-to-top or error calls, reports visible items, and wires
 * pull-to-refresh to the view model and the paging items. Side effects from the view model become
 * navigator calls, custom tabs or a snackbar. Lifecycle events reach the view model through
 * CategoryLifecycleObserver.
 */
package app.category.view

import ad.components.AdComponentProviderImpl
import ad.components.BottomBannerAd
import ad.tracker.FeedAdCache
import app.category.CategoryViewModel
import app.category.CategoryViewState
import app.category.R
import app.feed.model.Identifiable
import app.feed.model.ContentSection
import app.feed.model.toFeedName
import app.feed.model.withIndex
import app.feed.model.ArticleFeedItemModel
import app.feed.model.GarretixFeedItemModel
import app.feed5.FeedTrackingCallbacks
import app.feed5.FeedViewItem
import ad.components.rememberAdsContract
import adscreen.AdScreen
import status.time.LoadState as FeedLoadingState
import com.lanvora.lib.designsystem.theme.AppTheme
import app.tracking.visible.trackVerticallyVisibleItems
import app.ui6.ContentPullRefreshIndicator
import app.ui6.ContentSnackbarVisuals
import app.ui6.ContentSnackbarWithVisuals
import ui.modularcontent.ContentHeader
import ui.verticals.LoadingItemPlaceholder
import ui.verticals.rememberScrollingListState
import ui.verticals.updateLoadingState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.launch
import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.category.CategoryEventNone
import app.category.MoveToCategoryScreen
import app.category.MoveToGarretix
import app.category.MoveToReadItemDetails
import app.category.NavigateToStorytellerDestination
import app.category.OpenOnCustomTab
import app.category.OpenUrl
import app.category.OpenWebviewScreen
import app.category.ShowMessageEvent
import app.device.openCustomTab
import app.ui.compose.OnLifecycleEvent
import app.ui.compose.collectThrottledSideEffect
import app.ui6.ResultStatus
import navactions.CategoryNavigation

/**
 * Shows the bottom banner for the categories feed, drawing a loading placeholder while the view
 * state asks for one.
 */
@Composable
fun CategoryBottomBannerAd(
    categoryViewState: CategoryViewState,
    viewModel: CategoryViewModel,
    adComponentProvider: AdComponentProviderImpl,
    modifier: Modifier = Modifier
) {
    val shouldDisplayLoadingRetractableBannerPlaceholder = categoryViewState.shouldDisplayLoadingRetractableBannerPlaceholder
    // The same CATEGORIES feed name is passed as the screen name to FeedViewItem, so the banner
    // and the feed items report under one name.
    val adFeedName = ContentSection.CATEGORIES.toFeedName()
    // Navigation bar padding keeps the banner above the system navigation bar; only vertical
    // spacing is added, and horizontal padding is zero.
    val adModifier = modifier.navigationBarsPadding().padding(horizontal = 0.dp, vertical = AppTheme.spacing.smallSpacing)

    // The view model serves as the ad screen actions, so banner events go back to it.
    BottomBannerAd(
        isLoading = shouldDisplayLoadingRetractableBannerPlaceholder,
        adDetails = categoryViewState.bottomBanner,
        adComponentProvider = adComponentProvider,
        screenName = adFeedName,
        adScreenActions = viewModel,
        modifier = adModifier
    )
}

/**
 * Collects the paging items and their list state once and passes both to the content, so
 * scrolling, refresh and visibility tracking all work on the same list.
 */
@Composable
internal fun CategoryScreen(
    categoryViewState: CategoryViewState,
    viewModel: CategoryViewModel,
    secondaryViewModel: CategoryViewModel,
    adItemsCollector: FeedAdCache,
    adComponentProvider: AdComponentProviderImpl,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    // If the view state later holds a different feed flow instance, collection starts over from
    // that flow.
    val pagingItems = categoryViewState.feedFlow.collectAsLazyPagingItems()
    // The list state is created from the paging items; the content scrolls it on refresh and reads
    // it for visibility tracking.
    val listState = pagingItems.rememberScrollingListState()

    val screenModifier =
        modifier
            .systemBarsPadding()
    val scaffoldContentColor = AppTheme.colors.background

    // The back icon calls navigateBack and the header's not-interested action calls
    // onNotInterestedClicked; the inner padding keeps the list clear of the top bar and the
    // banner.
    Scaffold(
        modifier = screenModifier,
        topBar = {
            CategoryTopAppBar(
                categoryViewState = categoryViewState,
                onTitleClick = { viewModel.navigateBack() },
                onActionClick = { viewModel.onNotInterestedClicked() }
            )
        },
        bottomBar = {
            CategoryBottomBannerAd(
                categoryViewState = categoryViewState,
                viewModel = viewModel,
                adComponentProvider = adComponentProvider
            )
        },
        containerColor = scaffoldContentColor,
        snackbarHost = {
            SnackbarHost(snackbarHostState) { snackbarData ->
                // Only snackbars carrying the app's own visuals are shown
                (snackbarData.visuals as? ContentSnackbarVisuals)?.let { visuals ->
                    ContentSnackbarWithVisuals(visuals, onDismissActionClicked = { snackbarData.dismiss() })
                }
            }
        },
        content = { innerPadding ->
            CategoryScreenContent(
                categoryViewState = categoryViewState,
                listState = listState,
                viewModel = viewModel,
                pagingItems = pagingItems,
                secondaryViewModel = secondaryViewModel,
                adItemsCollector = adItemsCollector,
                adComponentProvider = adComponentProvider,
                modifier = Modifier.padding(innerPadding)
            )
        }
    )
}

/**
 * Draws the paged feed with pull-to-refresh and a trailing loading row, and ties load states,
 * visibility and disposal to the view model.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryScreenContent(
    categoryViewState: CategoryViewState,
    listState: LazyListState,
    viewModel: CategoryViewModel,
    pagingItems: LazyPagingItems<Identifiable>,
    secondaryViewModel: CategoryViewModel,
    adItemsCollector: FeedAdCache,
    adComponentProvider: AdComponentProviderImpl,
    modifier: Modifier = Modifier
) {
    // Keyed on the paging items, the effect restarts only when a new LazyPagingItems instance
    // arrives and is cancelled when the content leaves composition.
    LaunchedEffect(pagingItems) {
        CategoryLoadEffect(pagingItems, viewModel, adComponentProvider, adItemsCollector)
    }

    // The scope is needed because scrollToItem suspends and the load-state callback is not a
    // coroutine.
    val scope = rememberCoroutineScope()
    pagingItems.updateLoadingState { loadingState ->
        when (loadingState) {
            // Example: after a pull-to-refresh the list jumps to index 0, so the refreshed feed
            // shows from its first item.
            FeedLoadingState.REFRESHING -> scope.launch { listState.scrollToItem(0) }
            // The current view state is handed over with the error, so the view model can decide
            // from it how to react.
            FeedLoadingState.ERROR -> viewModel.onFeedError(categoryViewState)
            else -> Unit
        }
    }

    // Visibility is reported to the secondary view model: newly visible indices are resolved to
    // items through the paging items, and articles and garretix items are reported as viewed.
    trackVerticallyVisibleItems(
        false,
        listState,
        { visibleItems ->
            visibleItems.forEach { info ->
                when (val item = pagingItems.itemSnapshotList.getOrNull(info.index)?.withIndex(info.index)) {
                    is ArticleFeedItemModel -> FeedTrackingCallbacks.FeedTrackingDefaults.onArticleViewed(secondaryViewModel, item)
                    is GarretixFeedItemModel -> FeedTrackingCallbacks.FeedTrackingDefaults.onGroupViewed(secondaryViewModel, item)
                    else -> Unit
                }
            }
        },
        null
    )

    // Renders the feed's ad items. The view model has no interstitial loader, so no click handler is
    // passed and the screen (the read article an item opens) is never read.
    val feedItemActions = rememberAdsContract(adComponentProvider, viewModel, AdScreen.ReadArticle)

    // One state is shared by the pullToRefresh modifier and the indicator below, so the indicator
    // follows the gesture.
    val pullToRefreshState = rememberPullToRefreshState()

    // Keyed on Unit, this runs once; when the content leaves composition the fallbacks are reset
    // with false, the same call the refresh handler makes.
    DisposableEffect(Unit) {
        onDispose { viewModel.destroyAndResetFallbacks(false) }
    }

    // The indicator is declared after the list, so it draws on top of it.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
    ) {
        // On refresh, refreshing is set first so the indicator shows at once, then fallbacks are
        // reset, then the paging items reload; isRefreshing comes from the view state, so the view
        // model must clear it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .pullToRefresh(
                    isRefreshing = categoryViewState.isRefreshing,
                    state = pullToRefreshState,
                    onRefresh = {
                        viewModel.setRefreshing(true)
                        viewModel.destroyAndResetFallbacks(false)
                        pagingItems.refresh()
                    }
                )
                .background(AppTheme.colors.background),
            state = listState,
            contentPadding = PaddingValues(
                top = AppTheme.spacing.mediumSpacing,
                bottom = AppTheme.spacing.largeSpacing
            ),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.mediumSpacing)
        ) {
            // Entries that are still placeholders (null), and types withIndex does not know, take a
            // slot but draw nothing.
            items(count = pagingItems.itemCount) { index ->
                pagingItems[index]?.withIndex(index)?.let { item ->
                    FeedViewItem(
                        item,
                        index,
                        item.id,
                        categoryViewState.categoryId,
                        listState,
                        ContentSection.CATEGORIES,
                        viewModel,
                        ContentSection.CATEGORIES.toFeedName(),
                        Modifier,
                        secondaryViewModel,
                        "list",
                        feedItemActions,
                    )
                }
            }
            // The placeholder is appended after the last item only while the next page is loading,
            // and disappears once the append state changes.
            if (pagingItems.loadState.append is LoadState.Loading) {
                item { LoadingItemPlaceholder(Modifier) }
            }
        }

        // A full-width box lets the indicator sit centered at the top of the list.
        Box(modifier = Modifier.fillMaxWidth()) {
            ContentPullRefreshIndicator(
                state = pullToRefreshState,
                refreshing = categoryViewState.isRefreshing,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Lays out a back button and the category header in one vertically centered row.
 */
@Composable
fun CategoryTopAppBar(
    categoryViewState: CategoryViewState,
    onTitleClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier =
            modifier
                .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In CategoryScreen this click calls navigateBack.
        IconButton(
            onClick = onTitleClick
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_back),
                contentDescription =
                    stringResource(id = R.string.accessibility_back),
                tint = AppTheme.colors.onBackground
            )
        }
        Spacer(modifier = Modifier.width(AppTheme.spacing.extraSmallSpacing))
        // The header always gets an empty subtitle, the fixed id "list", the screen "categories"
        // and isFollowed true; only the title comes from the view state.
        ContentHeader(
            title = categoryViewState.title,
            subtitle = "",
            id = "list",
            screen = "categories",
            onNotInterestedClick = onActionClick,
            isFollowed = true
        )
    }
}

/**
 * Wires the category view model to the screen and turns its side effects into navigation.
 */
@Composable
fun CategoryDestination(
    onBack: () -> Unit,
    categoryNavigation: CategoryNavigation,
    viewModel: CategoryViewModel = hiltViewModel(),
) {
    // The context is used for the snackbar text and for opening the web view screen.
    val context = LocalContext.current
    // Each new state in the view model's state flow recomposes the screen through this delegated
    // value.
    val categoryViewState by viewModel.container.stateFlow.collectAsState()
    // Remembered so the host drawn by the scaffold and the side-effect handler below share one
    // snackbar host state across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    // One view model fills both the main and the secondary role, so visibility reports and screen
    // actions reach the same instance; its favorites store serves as the ad cache.
    CategoryScreen(
        categoryViewState = categoryViewState,
        viewModel = viewModel,
        secondaryViewModel = viewModel,
        adItemsCollector = viewModel.favoritesStore,
        adComponentProvider = viewModel.adComponentProvider,
        snackbarHostState = snackbarHostState,
    )

    val navigator = categoryNavigation.navigator
    val destinationBuilder = categoryNavigation.destinationBuilder
    // Each event maps to one action: CategoryEventNone goes back, OpenOnCustomTab and OpenUrl both
    // open a custom tab, the storyteller case resolves a destination and passes it with three
    // false flags, and read-item details carry the "category" label. showSnackbar suspends until
    // the snackbar is dismissed or times out, and its visuals are ContentSnackbarVisuals, so the
    // host's filter shows it.
    viewModel.collectThrottledSideEffect { event ->
        when (event) {
            CategoryEventNone -> onBack()
            is MoveToCategoryScreen -> navigator.notifyChange(event.categoryTitle, event.categoryId, destinationBuilder)
            is MoveToGarretix -> navigator.sendMessage(event.garretixId, destinationBuilder)
            is MoveToReadItemDetails ->
                navigator.trackEvent(event.articleId, event.categoryId, event.url, event.publisher, "category", destinationBuilder)
            is NavigateToStorytellerDestination -> navigator.updateFlags(
                navigator.resolveValue(event.collectionId, event.tabCategoryId, event.firstClipId, destinationBuilder),
                false,
                false,
                false,
            )
            is OpenOnCustomTab -> openCustomTab(categoryNavigation.activity, event.url)
            is OpenUrl -> openCustomTab(categoryNavigation.activity, event.url)
            is OpenWebviewScreen ->
                navigator.openWindow(event.title, event.isDarkTheme, true, event.url, context, destinationBuilder)
            is ShowMessageEvent -> snackbarHostState.showSnackbar(
                ContentSnackbarVisuals(
                    context.getString(R.string.category_not_interested_message),
                    withDismissAction = true,
                    duration = SnackbarDuration.Short,
                    type = ResultStatus.SUCCESS,
                ),
            )
        }
    }

    // Keyed on the view model, one observer is kept per instance: resume loads category ads and
    // pause cancels the bottom banner refresh.
    val lifecycleObserver = remember(viewModel) { CategoryLifecycleObserver(viewModel) }
    OnLifecycleEvent(onEvent = lifecycleObserver)
}
