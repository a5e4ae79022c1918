/*
 * Builds the screen for one summarized story: a scrolling list with an animated header, an image
 * carousel of the story's articles and the story's feed components, inside a scaffold with a
 * bottom banner ad and a snackbar host. GarretixScreen owns the shared state (the header
 * visibility flag, list and pager state, and a derived has-articles flag) and passes it down to
 * small private wrappers, each of which runs an enter animation around the real content. The
 * header flag is set only after the list has scrolled back to the top, and the same flag drives
 * the header and every component, so they appear together. Ad preloading restarts for each model
 * id, and system back is sent to the view model.
 */
package garretix.view

import ad.components.AdComponentProviderImpl
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.models.ArticleInfoModel
import app.ui.smarticles.SummarizedBadge
import ad.tracker.FeedAdCache
import coil.compose.AsyncImage
import app.feed.model.Identifiable
import app.model3.GarretixModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import garretix.viewmodel.GarretixViewState
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import androidx.compose.ui.graphics.Color
import com.lanvora.lib.designsystem.theme.AppTheme
import app.ui6.FillPainter
import app.ui6.clickableRipple
import briefings.di.rememberNestedScrollLength
import ad.components.BottomBannerAd
import garretix.viewmodel.GarretixViewModel as GarretixTracker
import garretix.view.GarretixViewModel as GarretixAdsPreloader

/**
 * Slides the carousel in from the right edge while fading it in, both over 400 ms; GarretixScreen
 * ties isVisible to the story having at least one article.
 */
@Composable
private fun AnimatedCarousel(
    isVisible: State<Boolean>,
    viewState: GarretixViewState,
    pagerState: PagerState,
    topPadding: Dp,
) {
    AnimatedVisibility(
        visible = isVisible.value,
        enter = slideInHorizontally(animationSpec = tween(400), initialOffsetX = { it }) +
            fadeIn(animationSpec = tween(400)),
    ) {
        // The top padding spaces the carousel from the header, and the Box gives GarretixCarousel
        // the BoxScope it needs to align its overlays.
        Box(modifier = Modifier.padding(top = topPadding)) {
            GarretixCarousel(viewState.garretixModel.articleInfos, pagerState, Modifier)
        }
    }
}

/**
 * Fades in one feed component over 400 ms; GarretixScreen passes the header flag to every
 * component, so all components appear at the same moment as the header.
 */
@Composable
private fun AnimatedComponent(
    isVisible: MutableState<Boolean>,
    component: Identifiable,
    callbacks: GarretixTracker,
    adComponentProvider: AdComponentProviderImpl,
    viewState: GarretixViewState,
) {
    AnimatedVisibility(
        visible = isVisible.value,
        enter = fadeIn(animationSpec = tween(400)),
    ) {
        GarretixComponentItem(component, callbacks, adComponentProvider, viewState.analyticsParams)
    }
}

/**
 * Slides the header up from below its own height while fading it in over 400 ms.
 */
@Composable
private fun AnimatedHeader(
    isVisible: MutableState<Boolean>,
    model: GarretixModel,
    callbacks: GarretixCallbacks,
    viewState: GarretixViewState,
    hasArticles: State<Boolean>,
) {
    AnimatedVisibility(
        visible = isVisible.value,
        enter = slideInVertically(animationSpec = tween(400), initialOffsetY = { it }) +
            fadeIn(animationSpec = tween(400)),
    ) {
        // Maps model texts and view-state flags onto GarretixContent; articleInfos is converted to
        // an immutable list on each recomposition of this wrapper.
        GarretixContent(
            badgeText = model.summarizedLabel,
            title = model.title,
            description = model.coverageLabel,
            callbacks = callbacks,
            isPublisherDetailsExpanded = viewState.isPublishersExpanded,
            isPublishersExpandable = viewState.isPublishersExpandable,
            articleInfos = model.articleInfos.toImmutableList(),
            numberOfPublishersCollapsed = viewState.numberOfItemsInPublishersCollapsedState,
            expandLabel = viewState.expandPublishersLabel,
            collapseLabel = viewState.collapsePublishersLabel,
            isNotificationBellVisible = viewState.shouldShowNotificationRequestIcon,
            notificationBellIconUrl = viewState.galdefenConfigModel.iconUrl,
        )
    }
}

/**
 * Draws the bell only when isVisible is true; as a RowScope extension it can claim the row's
 * leftover width.
 */
@Composable
private fun RowScope.NotificationPermissionBell(
    isVisible: Boolean,
    iconUrl: String,
    callbacks: GarretixCallbacks,
) {
    if (isVisible) {
        // weight(1f) takes all width left after the badge, and Arrangement.End pushes the icon to
        // the far end of it, so the bell sits at the row's right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.End,
        ) {
            // The icon loads from iconUrl; if loading fails, a fill in the theme's onBackground
            // color is drawn instead, and a tap with ripple calls callbacks.onFinished.
            AsyncImage(
                model = iconUrl,
                // content description of the notification bell
                contentDescription = stringResource(2132017414),
                error = FillPainter(AppTheme.colors.onBackground),
                modifier = Modifier
                    .size(AppTheme.iconsSizes.defaultSize.dp)
                    .clickableRipple(true, callbacks::onFinished),
            )
        }
    }
}

/**
 * Shows one page per article, with a page indicator and a swipe hint overlaid at the bottom-start
 * corner; it is a BoxScope extension because those overlays use align.
 */
@Composable
fun BoxScope.GarretixCarousel(
    articleInfos: List<ArticleInfoModel>,
    pagerState: PagerState,
    modifier: Modifier,
) {
    // Limits a fling to at most one page: with no articles minOf(1, 0) gives 0, and with 5
    // articles minOf(1, 5) gives 1. The value is remembered without keys, so it is computed once
    // when the carousel enters composition.
    val snapDistance = remember { PagerSnapDistance.atMost(minOf(1, articleInfos.size)) }
    HorizontalPager(
        state = pagerState,
        flingBehavior = PagerDefaults.flingBehavior(state = pagerState, pagerSnapDistance = snapDistance),
    ) { page ->
        GarretixCarouselItemContent(articleInfos, modifier, page)
    }
    // The indicator gets the page count and the pager's current page, so it updates whenever the
    // pager settles on a new page.
    headerImagePagerIndicator(
        articleInfos.size,
        pagerState.currentPage,
        modifier
            .padding(bottom = AppTheme.spacing.extraLargeSpacing, start = AppTheme.spacing.largeSpacing)
            .align(Alignment.BottomStart),
    )
    // Starts false so the hint has a hidden state to animate from; rememberSaveable keeps the true
    // value across recreation, so a restored screen shows the hint at once without replaying the
    // slide.
    val isSwipeHintVisible = rememberSaveable { mutableStateOf(false) }
    // Shows the hint once the carousel has entered the composition, so it slides in
    LaunchedEffect(Unit) {
        isSwipeHintVisible.value = true
    }
    // Slides up from below its own height over 400 ms, aligned to the same corner as the
    // indicator.
    AnimatedVisibility(
        visible = isSwipeHintVisible.value,
        enter = slideInVertically(animationSpec = tween(400), initialOffsetY = { it }),
        modifier = Modifier.align(Alignment.BottomStart),
    ) {
        SwipeHint()
    }
}

/**
 * Lays out the header column: a row with the badge and the optional bell, a title capped at three
 * lines with an ellipsis, a bold coverage line, and the publisher section.
 */
@Composable
private fun GarretixContent(
    badgeText: String,
    title: String,
    description: String,
    callbacks: GarretixCallbacks,
    isPublisherDetailsExpanded: Boolean,
    isPublishersExpandable: Boolean,
    articleInfos: ImmutableList<ArticleInfoModel>,
    numberOfPublishersCollapsed: Int,
    expandLabel: String,
    collapseLabel: String,
    isNotificationBellVisible: Boolean,
    notificationBellIconUrl: String,
) {
    Column(modifier = Modifier.padding(horizontal = AppTheme.spacing.mediumSpacing)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SummarizedBadge(label = badgeText)
            NotificationPermissionBell(isNotificationBellVisible, notificationBellIconUrl, callbacks)
        }
        Spacer(modifier = Modifier.height(AppTheme.spacing.mediumSpacing))
        Text(
            text = title,
            modifier = Modifier,
            style = AppTheme.typography.headlineLarge,
            color = AppTheme.colors.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        Text(
            text = description,
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.onBackground,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.smallSpacing))
        // The expandable publisher list gets the collapsed item count and both labels, and its two
        // actions are wired to callbacks.hideChip and callbacks.showChip.
        publishersSection(
            articleInfos,
            isPublishersExpandable,
            isPublisherDetailsExpanded,
            numberOfPublishersCollapsed,
            expandLabel,
            collapseLabel,
            callbacks::hideChip,
            callbacks::showChip,
        )
    }
}

/**
 * The view state is read fresh on each recomposition, while the remembered states below persist
 * across recompositions for as long as the screen stays composed.
 */
@Composable
internal fun GarretixScreen(
    viewState: GarretixViewState,
    viewModel: GarretixCallbacks,
    garretixViewModel: GarretixTracker,
    garretixAdsPreloader: GarretixAdsPreloader,
    adComponentProvider: AdComponentProviderImpl,
    adItemsCollector: FeedAdCache,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Shared by the header and all components; it stays false until the first-launch effect below
    // sets it.
    val isHeaderVisible = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    val model = viewState.garretixModel
    val articleInfos = model.articleInfos
    // key(articleInfos) discards the pager state when the article list changes, so a new story
    // starts on page 0; the page-count lambda reads the current view state each time the pager
    // asks for it.
    val pagerState = key(articleInfos) {
        rememberPagerState(pageCount = { viewState.garretixModel.articleInfos.size })
    }
    // This connection is attached to the list below, and its onScrolled handler is
    // garretixViewModel.onItemClick.
    val nestedScrollConnection = rememberNestedScrollLength(
        onScrolled = garretixViewModel::onItemClick,
    )
    val statusBarController = rememberSystemUiController()

    // Runs once when the screen enters composition: the list jumps to the top first, and only then
    // is the header flag set, so the enter animations play at the top of the list.
    LaunchedEffect(Unit) {
        listState.scrollToItem(0)
        isHeaderVisible.value = true
    }
    // Restarts whenever the model id changes. The components of the current model and its analytics
    // parameters are handed to the ad loader.
    LaunchedEffect(model.id) {
        // Hands over the tracker and the ad cache together with the components; analyticsParams is
        // read when the effect starts, so a later change that keeps the same id is not passed
        // again.
        garretixAdsPreloader.loadGarretix(model.components, garretixViewModel, adItemsCollector, viewState.analyticsParams)
    }
    // Rebuilt when the article count changes; the derived value is true for one or more articles
    // and controls the carousel's visibility.
    val hasArticles = remember(articleInfos.size) {
        derivedStateOf { model.articleInfos.isNotEmpty() }
    }
    val backgroundColor = AppTheme.colors.background

    // statusBarsPadding keeps the content below the status bar. The topBar slot draws nothing and
    // only sets the status bar color each time it composes. The bottom banner receives the literal
    // "garretix" along with the view model and analytics parameters.
    Scaffold(
        modifier = modifier.statusBarsPadding(),
        topBar = { statusBarController.setStatusBarColor(Color(0x00000000)) },
        bottomBar = {
            BottomBannerAd(
                viewState.shouldDisplayLoadingRetractableBannerPlaceholder,
                viewState.bottomBanner,
                adComponentProvider,
                "garretix",
                viewModel,
                viewState.analyticsParams,
                Modifier.padding(vertical = AppTheme.spacing.smallSpacing),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState, snackbar = GarretixScreenSingletons.snackbarHostLambda) },
        containerColor = backgroundColor,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            state = listState,
            contentPadding = paddingValues,
        ) {
            // The first two list items are always the header and the carousel, followed by one
            // item per model component in list order.
            item {
                AnimatedHeader(isHeaderVisible, model, viewModel, viewState, hasArticles)
            }
            item {
                AnimatedCarousel(hasArticles, viewState, pagerState, AppTheme.spacing.mediumSpacing)
            }
            items(model.components) { component ->
                AnimatedComponent(isHeaderVisible, component, garretixViewModel, adComponentProvider, viewState)
            }
        }
    }
    // Overrides system back for as long as this screen is composed and routes it to the view model's
    // back navigation instead of the default back handling.
    BackHandler { garretixViewModel.navigateBack() }
}
