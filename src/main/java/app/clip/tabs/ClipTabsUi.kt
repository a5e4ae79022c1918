/*
 * Builds a clip-feed screen: a horizontal pager of feed pages, a gradient header on top, and a
 * followable-category panel that slides over them. ClipTabsDirection gets the view model from a
 * remembered component, collects its UI state, and decides whether the pager has one page or two.
 * It then wraps ClipTabsScreen in a FollowableLayout, with FollowableCategoryContent as the panel.
 * ClipTabsScreen shows a spinner, a retry button or SuccessState, which hosts the pager and shows
 * a countdown bar, the two-tab switcher or a Title in the header. The same pagerState and
 * followableState objects are passed down through every layer, and SwitcherTab reports its
 * measured text width so SwitcherIndicator can place its underline.
 */
package app.clip.tabs

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.clip.analytics.ClipTrackingState as ClipAnalyticsHolder
import app.clip.analytics.FollowableCategoriesLimitsHolder as FollowableCategoryAnalytics
import app.pager.CountdownBar
import app.clip.ClipLoadingState
import app.clips.tv.ClipsTvHelper.Companion.ClipRefreshButton
import app.search.CategoryModel as ClipCategoryInfo
import app.branetra.BraneTraModel as ClipTabsHeader
import audio.focus.StrategyChannelHolder as ClipStateHolder
import clip.navigation.ClipEventHandler as ClipListener
import app.clip.BaseImageDecoder.Companion.rememberComponent
import app.pager.BottomSheetScreen as BottomSheetHost
import app.ui.components.BoolHolder as FollowableAction
import app.ui.components.DefaultStyles.defaultStyle as LocalFollowableActions
import coil.compose.AsyncImage
import com.torsano.domain.entities.Action
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.StorytellerCategory
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import com.torsano.ui.compose.embedded.StorytellerFollowableCategoryCustomScreen
import com.torsano.ui.list.StorytellerDelegate
import app.retry.SwipeDismissState as FollowableLayoutState
import app.clip.follow.ClipFollowableCategoryDirection as FollowableCategoryScreen
import app.clip.follow.CallbackAction
import kotlinx.coroutines.launch

/**
 * Shortens a tab label to the width it has by keeping its start and its last five characters
 * around an ellipsis. Labels of eight characters or fewer always come back unchanged. Otherwise
 * the character budget is the estimated number of fitting characters minus one, and it never drops
 * below eight.
 */
internal fun ellipsizeMiddle(text: String, density: Density, maxWidth: Dp): String {
    var maxChars = 8
    if (text.length > 8) {
        // rough width of one character of a 16sp label
        val charWidth = with(density) { 16.nonScaledSp.toPx() } * 0.6f
        // Worked example: if 16.nonScaledSp converts to 32 px, charWidth is 19.2 px. A 100 dp
        // width at density 2 is 200 px, and 200 / 19.2 = 10.4, which truncates to 10. Subtracting
        // 1 gives 9, which passes the check below.
        val fittingChars = (with(density) { maxWidth.toPx() } / charWidth).toInt() - 1
        if (fittingChars >= 8) {
            maxChars = fittingChars
        }
        // Six places are set aside for the ellipsis and the five-character tail, so the result is
        // exactly the budget long. With a budget of 9, a 20-character label becomes its first 3
        // characters, "…" and its last 5. At the floor of 8, only 2 leading characters are kept.
        if (text.length > maxChars) {
            maxChars -= 6
            return text.take(maxChars) + "\u2026" + text.takeLast(5)
        }
    }
    // Also reached when a label longer than eight characters still fits within the estimated
    // budget.
    return text
}

/**
 * Draws the 28 dp underline of the two-tab switcher and slides it under the selected page's tab. A
 * text width of 0 dp means that tab has not reported a text layout yet. This is the case on the
 * first frame, because SwitcherTabRow starts both widths at 0 dp.
 */
@Composable
internal fun SwitcherIndicator(
    color: Color,
    firstTabTextWidth: Dp,
    secondTabTextWidth: Dp,
    tabPositions: List<TabPosition>,
    pagerState: PagerState,
) {
    val indicatorWidth = 28.dp
    // centre the indicator under the tab text when its width is known, else under the tab
    val targetOffset =
        when (pagerState.currentPage) {
            0 ->
                if (firstTabTextWidth != 0.dp) {
                    // The first tab's text is pushed to the tab's end and sits inside 16 dp of end
                    // padding, so its centre is the right edge minus 16 dp minus half the text
                    // width. Example: left 0, width 150 and text 60 give 150 - 30 - 14 - 16 = 90
                    // dp.
                    tabPositions[0].left + tabPositions[0].width - firstTabTextWidth / 2 - indicatorWidth / 2 - 16.dp
                } else {
                    tabPositions[0].width / 2 + tabPositions[0].left - indicatorWidth / 2
                }
            1 ->
                if (secondTabTextWidth != 0.dp) {
                    // The second tab's text starts 16 dp after the tab's left edge, so its centre
                    // is 16 dp plus half the text width from there. Example: left 150 and text 80
                    // give 16 + 40 + 150 - 14 = 192 dp.
                    16.dp + (secondTabTextWidth / 2 + tabPositions[1].left - indicatorWidth / 2)
                } else {
                    tabPositions[1].width / 2 + tabPositions[1].left - indicatorWidth / 2
                }
            else -> 0.dp
        }
    // Each new target restarts a 250 ms eased animation, so the underline glides between tabs
    // rather than jumping.
    val indicatorOffset by animateDpAsState(
        targetValue = targetOffset,
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
    )
    // wrapContentSize pins the bar to the bottom-left of the indicator area, and the offset,
    // applied at placement in whole pixels, moves it right. The 6 dp bottom padding sits outside
    // the 2 dp height, so the coloured bar is lifted above the bottom edge.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset { IntOffset(indicatorOffset.roundToPx(), 0) }
                .width(indicatorWidth)
                .padding(bottom = 6.dp)
                .height(2.dp)
                .background(color, RoundedCornerShape(4)),
    )
}

/**
 * Lays the pager of feed pages under a gradient header and keeps the state that the pages share
 * with the header. Pages receive titleAlpha, and the header fades by 1 minus its value. They also
 * receive their tab's clip index, openedReasonState and hasSwitchedTabs. The header holds either
 * the countdown bar, the switcher tabs or the single-feed title.
 */
@Composable
internal fun SuccessState(
    pagerState: PagerState,
    uiState: ClipTabsState,
    startClipId: String,
    feedMode: FeedMode,
    appearance: ClipTabsAppearance?,
    isDarkTheme: Boolean,
    state: StorytellerEmbeddedClipsState?,
    isInWidget: Boolean,
    isPendingInitialLoadTrigger: Boolean,
    isFollowableOpen: Boolean,
    openedReason: OpenedReason,
    interactions: ClipInteractions,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    clipStateHolder: ClipStateHolder,
    onPageChanged: (Int) -> Unit,
    controlsConfig: ClipControlsConfig?,
    onCurrentClipChanged: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onOpenCategory: () -> Unit,
    clipListener: ClipListener?,
    onClose: (() -> Unit)?,
    onShare: () -> Unit,
    onClipAction: (String) -> Unit,
    onShowFollowable: () -> Unit,
    onActionBoundsChanged: (Rect) -> Unit,
    onCountdownTapped: () -> Unit,
    playerController: ClipPlayerController,
    followableState: FollowableLayoutState,
) {
    val titleAlpha = remember { mutableFloatStateOf(0f) }
    val scope = rememberCoroutineScope()
    val isFirstPageSelection = remember { mutableStateOf(true) }
    // remember has no key here, so this state keeps the first openedReason it saw. Later values of
    // the parameter do not replace it, although the pages also receive the parameter directly.
    val openedReasonState = remember { mutableStateOf(openedReason) }
    // These indices are saved across recreation so each tab resumes at its own clip. Page 0 gets
    // the first index, and any other page gets the second.
    val firstTabClipIndex = rememberSaveable { mutableIntStateOf(0) }
    val secondTabClipIndex = rememberSaveable { mutableIntStateOf(0) }
    val hasSwitchedTabs = remember { mutableStateOf(false) }

    // Runs on the first composition and again whenever the current page changes. The first run
    // only clears isFirstPageSelection, so hasSwitchedTabs becomes true only after a real switch.
    // onPageChanged is called on every run, including the first.
    LaunchedEffect(pagerState.currentPage) {
        if (isFirstPageSelection.value) {
            isFirstPageSelection.value = false
        } else {
            hasSwitchedTabs.value = true
        }
        onPageChanged(pagerState.currentPage)
    }

    val countdownBar = uiState.countdownBar
    // While the countdown bar shows, the back gesture cancels the countdown and goes no further.
    // At all other times this handler is disabled and back passes to whatever handles it beneath.
    BackHandler(enabled = countdownBar.isVisible) { playerController.cancelCountdown() }

    val isCountdownVisible = countdownBar.isVisible
    val pagerModifier =
        Modifier
            .fillMaxSize()
            .then(
                if (isCountdownVisible) {
                    // During a countdown, any tap on the pager reports onCountdownTapped. Keying
                    // pointerInput on Unit keeps the detector running across recompositions for as
                    // long as the modifier stays attached.
                    Modifier.pointerInput(Unit) { detectTapGestures { onCountdownTapped() } }
                } else {
                    Modifier
                },
            )
    HorizontalPager(
        state = pagerState,
        modifier = pagerModifier,
        userScrollEnabled = !isCountdownVisible || pagerState.isScrollInProgress,
    ) { page ->
        BraneTraPage(
            page = page,
            feedMode = feedMode,
            pagerState = pagerState,
            openedReason = openedReason,
            uiState = uiState,
            isDarkTheme = isDarkTheme,
            startClipId = startClipId,
            appearance = appearance,
            state = state,
            clipStateHolder = clipStateHolder,
            isInWidget = isInWidget,
            isPendingInitialLoadTrigger = isPendingInitialLoadTrigger,
            isFollowableOpen = isFollowableOpen,
            interactions = interactions,
            clipAnalyticsHolder = clipAnalyticsHolder,
            controlsConfig = controlsConfig,
            titleAlpha = titleAlpha,
            onCurrentClipChanged = onCurrentClipChanged,
            onMediaLoadingEvent = onMediaLoadingEvent,
            onOpenCategory = onOpenCategory,
            clipListener = clipListener,
            clipIndex = if (page == 0) firstTabClipIndex else secondTabClipIndex,
            onClose = onClose,
            onShare = onShare,
            onClipAction = onClipAction,
            onShowFollowable = onShowFollowable,
            onActionBoundsChanged = onActionBoundsChanged,
            onCountdownTapped = onCountdownTapped,
            openedReasonState = openedReasonState,
            hasSwitchedTabs = hasSwitchedTabs,
            scope = scope,
            followableState = followableState,
        )
    }

    // The header overlay comes after the pager so it is drawn above the clips, with black at 80%
    // fading to transparent toward the bottom.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(
                    Brush.verticalGradient(listOf(Color.Black.copy(alpha = 0.8f), Color.Transparent)),
                ),
    ) {
        // The top inset comes from the embedded state, or 8 dp when the state or its inset is
        // null. With two pages the header uses 60 dp of side padding, and otherwise 48 dp.
        val topInset = (state?.topInsetState?.intValue ?: 8).dp
        val horizontalPadding = if (pagerState.pageCount == 2) 60.dp else 48.dp
        // This condition and the next are exact complements, so exactly one of the countdown bar
        // or the header shows. A scroll in progress favours the header.
        if (isCountdownVisible && !pagerState.isScrollInProgress) {
            CountdownBar(
                countdownBar,
                Modifier
                    .statusBarsPadding()
                    .padding(top = topInset)
                    .fillMaxWidth()
                    .align(Alignment.TopCenter),
            )
        }
        if (!isCountdownVisible || pagerState.isScrollInProgress) {
            // This box fades out as the pages raise titleAlpha toward 1, and it is fully
            // transparent at 1.
            Box(
                modifier =
                    Modifier
                        .statusBarsPadding()
                        .padding(start = horizontalPadding, top = topInset, end = horizontalPadding)
                        .height(48.dp)
                        .fillMaxWidth()
                        .align(Alignment.TopCenter)
                        .alpha(1f - titleAlpha.floatValue),
            ) {
                if (pagerState.pageCount == 2) {
                    // Each tab gets its own CallbackAction built from a LaunchFeedLambda on this
                    // scope and clipStateHolder. SwitcherTabRow runs it right after starting the
                    // page scroll.
                    SwitcherTabRow(
                        uiState = uiState,
                        indicatorColor = Color(uiState.theme.colors.primary),
                        pagerState = pagerState,
                        onFirstTabClick = CallbackAction(LaunchFeedLambda(scope, clipStateHolder)),
                        onSecondTabClick = CallbackAction(LaunchFeedLambda(scope, clipStateHolder)),
                    )
                } else {
                    val category = uiState.category
                    // With a single page, a title appears only when a category is set and not
                    // hidden. In that case header must be non-null, because the !! throws a
                    // NullPointerException otherwise.
                    if (category != null && !category.isHidden) {
                        Title(feedMode.title, uiState.header!!)
                    }
                }
            }
        }
    }
}

/**
 * Picks one of three views from the state flags. Loading is checked before error, so the spinner
 * wins when both are set, and each early return skips SuccessState. In every other case, all
 * arguments are forwarded to SuccessState unchanged.
 */
@Composable
internal fun ClipTabsScreen(
    pagerState: PagerState,
    startClipId: String,
    feedMode: FeedMode,
    uiState: ClipTabsState,
    isDarkTheme: Boolean,
    appearance: ClipTabsAppearance?,
    state: StorytellerEmbeddedClipsState?,
    isInWidget: Boolean,
    isPendingInitialLoadTrigger: Boolean,
    isFollowableOpen: Boolean,
    openedReason: OpenedReason,
    interactions: ClipInteractions,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    clipStateHolder: ClipStateHolder,
    controlsConfig: ClipControlsConfig?,
    clipListener: ClipListener?,
    onRetry: () -> Unit,
    onCurrentClipChanged: (String) -> Unit,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onDismissBottomSheet: () -> Unit,
    onOpenCategory: () -> Unit,
    onClipAction: (String) -> Unit,
    onClose: (() -> Unit)?,
    onPageChanged: (Int) -> Unit,
    onShare: () -> Unit,
    onFollowableStateChanged: ((Boolean) -> Unit)?,
    onShowFollowable: () -> Unit,
    onActionBoundsChanged: (Rect) -> Unit,
    onCountdownTapped: () -> Unit,
    playerController: ClipPlayerController,
    followableState: FollowableLayoutState,
) {
    StorytellerTheme {
        // The screen's own load of its feed: a spinner while it runs; where it failed (isError, set by
        // LoadContentCoroutine) the refresh button, whose tap loads again.
        if (uiState.isLoading) {
            // The spinner uses the theme's primary colour on a black background.
            ClipLoadingState(Color(uiState.theme.colors.primary), Color.Black)
            return@StorytellerTheme
        }
        if (uiState.isError) {
            ClipRefreshButton(true, onRetry)
            return@StorytellerTheme
        }
        SuccessState(
            pagerState = pagerState,
            uiState = uiState,
            startClipId = startClipId,
            feedMode = feedMode,
            appearance = appearance,
            isDarkTheme = isDarkTheme,
            state = state,
            isInWidget = isInWidget,
            isPendingInitialLoadTrigger = isPendingInitialLoadTrigger,
            isFollowableOpen = isFollowableOpen,
            openedReason = openedReason,
            interactions = interactions,
            clipAnalyticsHolder = clipAnalyticsHolder,
            clipStateHolder = clipStateHolder,
            onPageChanged = onPageChanged,
            controlsConfig = controlsConfig,
            onCurrentClipChanged = onCurrentClipChanged,
            onMediaLoadingEvent = onMediaLoadingEvent,
            onOpenCategory = onOpenCategory,
            clipListener = clipListener,
            onClose = onClose,
            onShare = onShare,
            onClipAction = onClipAction,
            onShowFollowable = onShowFollowable,
            onActionBoundsChanged = onActionBoundsChanged,
            onCountdownTapped = onCountdownTapped,
            playerController = playerController,
            followableState = followableState,
        )
    }
}

/**
 * Connects the default followable-category screen to followableState. The content offset is read
 * inside the placement-phase offset lambda, so the screen follows the panel's movement without
 * recomposing. The close lambda launches hide on a remembered scope, and the follow and category
 * actions are both called with categoryInfo.
 */
@Composable
internal fun DefaultFollowableCategory(
    followableState: FollowableLayoutState,
    category: StorytellerCategory,
    categoryInfo: ClipCategoryInfo,
    analytics: FollowableCategoryAnalytics,
    theme: UiTheme.Theme,
    extras: HashMap<String, Any>,
    followHandler: FollowHandler,
    onCategoryAction: (ClipCategoryInfo) -> Unit,
    onItemClick: (Action) -> Unit,
    transitionState: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    FollowableCategoryScreen(
        category,
        Modifier.offset { followableState.contentOffset() },
        analytics,
        theme,
        followableState,
        extras,
        { scope.launch { followableState.hide() } },
        { followHandler.onFollowClicked(categoryInfo) },
        { onCategoryAction(categoryInfo) },
        onItemClick,
        transitionState,
    )
}

/**
 * Builds the two-tab switcher over the pager. Tapping a tab animates the pager to that page, then
 * runs the tab's callback. The text widths each tab reports are fed to SwitcherIndicator so the
 * underline sits under the label.
 */
@Composable
internal fun BoxScope.SwitcherTabRow(
    uiState: ClipTabsState,
    indicatorColor: Color,
    pagerState: PagerState,
    onFirstTabClick: () -> Unit,
    onSecondTabClick: () -> Unit,
) {
    val scope = rememberCoroutineScope()
    // Widths start at 0 dp, which SwitcherIndicator treats as unmeasured, so it centres under the
    // whole tab until the first text layout arrives.
    val firstTabTextWidth = remember { mutableStateOf(0.dp) }
    val secondTabTextWidth = remember { mutableStateOf(0.dp) }
    val followableActions = LocalFollowableActions.current
    val firstTabActive = remember { mutableStateOf(false) }
    // Created once per composition. The flag's value at that moment, false, is passed in, along
    // with a callback that launches the animated scroll and then calls onFirstTabClick without
    // waiting for the scroll to finish.
    val firstTabAction =
        remember {
            FollowableAction(
                {
                    scope.launch { pagerState.animateScrollToPage(0) }
                    onFirstTabClick()
                },
                firstTabActive.value,
            )
        }
    val secondTabActive = remember { mutableStateOf(false) }
    val secondTabAction =
        remember {
            FollowableAction(
                {
                    scope.launch { pagerState.animateScrollToPage(1) }
                    onSecondTabClick()
                },
                secondTabActive.value,
            )
        }
    // Both actions are registered with LocalFollowableActions.current when this row enters
    // composition and unregistered when it leaves. The Unit key stops recompositions from
    // registering them again.
    DisposableEffect(Unit) {
        followableActions.register(firstTabAction); followableActions.register(secondTabAction)
        onDispose { followableActions.unregister(firstTabAction); followableActions.unregister(secondTabAction) }
    }
    // The row itself is transparent and has no divider. Its indicator receives the latest measured
    // text widths.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
        containerColor = Color.Transparent,
        contentColor = Color.White,
        indicator = { tabPositions ->
            SwitcherIndicator(
                color = indicatorColor,
                firstTabTextWidth = firstTabTextWidth.value,
                secondTabTextWidth = secondTabTextWidth.value,
                tabPositions = tabPositions,
                pagerState = pagerState,
            )
        },
        divider = {},
        tabs = {
            SwitcherTab(
                text = uiState.firstTabTitle,
                selected = pagerState.currentPage == 0,
                horizontalArrangement = Arrangement.End,
                modifier = Modifier.padding(end = 16.dp),
                onClick = {
                    firstTabActive.value = true
                    firstTabAction.callback()
                },
                onTextWidthChanged = { firstTabTextWidth.value = it },
            )
            SwitcherTab(
                text = uiState.secondTabTitle,
                selected = pagerState.currentPage == 1,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.padding(start = 16.dp),
                onClick = {
                    secondTabActive.value = true
                    secondTabAction.callback()
                },
                onTextWidthChanged = { secondTabTextWidth.value = it },
            )
        },
    )
}

/**
 * Shows an overflow button in a Row only when all of these hold: appearance is null or allows top
 * actions, uiState.canShowActions is set, and a category exists that is neither hidden nor empty.
 * When any check fails, the Row stays empty.
 */
@Composable
internal fun TopRightActions(
    modifier: Modifier,
    onBoundsChanged: (Rect) -> Unit,
    state: StorytellerEmbeddedClipsState?,
    appearance: ClipTabsAppearance?,
    uiState: ClipTabsState,
    action: FollowableAction,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        val topInset = (state?.topInsetState?.intValue ?: 8).dp
        val showActions = (appearance == null || appearance.showTopActions) && uiState.canShowActions
        val category = uiState.category
        val hasCategory = category != null && !category.isHidden && !category.isEmpty
        if (showActions && hasCategory) {
            // The button reports its bounds through onBoundsInRoot to onBoundsChanged. Clicking it
            // runs the action's callback.
            IconButton(
                onClick = { action.callback() },
                modifier =
                    Modifier
                        .statusBarsPadding()
                        .padding(top = topInset)
                        .size(48.dp)
                        .onBoundsInRoot { onBoundsChanged(it) }
                        .border(
                            2.dp,
                            if (action.isActive.value) Color.White else Color.Transparent,
                            RectangleShape,
                        ),
            ) {
                Icon(imageVector = Icons.Default.MoreVert, contentDescription = null, tint = Color.White)
            }
        }
    }
}

/**
 * Hands the panel to a composable supplied by the delegate. customScreenForCategory() returns a
 * function, which is called with screen data holding the offset modifier, the category and a close
 * lambda. This is the same offset and hide wiring as in DefaultFollowableCategory.
 */
@Composable
internal fun CustomFollowableScreen(
    delegate: StorytellerDelegate,
    followableState: FollowableLayoutState,
    category: StorytellerCategory,
) {
    val scope = rememberCoroutineScope()
    delegate.customScreenForCategory()(
        StorytellerFollowableCategoryCustomScreen(
            Modifier.offset { followableState.contentOffset() },
            category,
            { scope.launch { followableState.hide() } },
        ),
    )
}

/**
 * Shows the header image only when the header has a non-empty imageUrl and no category title is
 * given. Otherwise it shows header.title on one bold, centred, ellipsized line. categoryTitle only
 * chooses the branch and is never displayed.
 */
@Composable
internal fun BoxScope.Title(
    categoryTitle: String?,
    header: ClipTabsHeader,
) {
    if (header.imageUrl.length > 0 && categoryTitle == null) {
        AsyncImage(
            model = header.imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
        )
    } else {
        Text(
            text = header.title,
            modifier = Modifier.fillMaxWidth().align(Alignment.Center),
            color = Color.White,
            fontSize = 22.nonScaledSp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.nonScaledSp,
            textAlign = TextAlign.Center,
            lineHeight = 28.nonScaledSp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * Entry point that connects the view model, pager, followable panel and host callbacks. The pager
 * and followableState created here are passed down to every screen below, and the view model's
 * state drives what they show.
 */
@Composable
internal fun ClipTabsDirection(
    startClipId: String,
    feedMode: FeedMode,
    appearance: ClipTabsAppearance?,
    isDarkTheme: Boolean,
    theme: UiTheme.Theme?,
    openedReason: OpenedReason,
    isInWidget: Boolean,
    isPendingInitialLoadTrigger: Boolean,
    clipAnalyticsHolder: ClipAnalyticsHolder,
    clipStateHolder: ClipStateHolder,
    controlsConfig: ClipControlsConfig?,
    clipListener: ClipListener?,
    onUpdateCurrentClipId: (String) -> Unit,
    state: StorytellerEmbeddedClipsState?,
    onMediaLoadingEvent: (Boolean) -> Unit,
    onClipAction: ((Activity, String) -> Unit)?,
    onFollowableStateChanged: ((Boolean) -> Unit)?,
    onClose: (() -> Unit)?,
) {
    val context = LocalContext.current
    // The cast throws a ClassCastException unless the composition runs with an Activity as its
    // LocalContext. The activity is later passed to openCategory and onClipAction.
    val activity = context as Activity
    val component =
        rememberComponent {
            ClipTabsComponent(
                theme,
                state,
                context,
                startClipId,
                feedMode,
                appearance,
                isPendingInitialLoadTrigger,
                clipAnalyticsHolder,
            )
        }
    // viewModel() returns the instance kept by the current ViewModelStoreOwner, so this factory
    // runs only when no instance exists yet. It then takes the view model from the component.
    val viewModel =
        viewModel<ClipTabsViewModel>(
            factory =
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        component.clipTabsViewModel() as T
                },
        )
    val clipsState by viewModel.uiState.collectAsStateWithLifecycle()
    val followableState = rememberFollowableLayoutState()
    val scope = rememberCoroutineScope()
    // Stays null until onActionBoundsChanged stores the reported bounds, and FollowableLayout
    // receives it as anchorBounds.
    val anchorBounds = remember { mutableStateOf<Rect?>(null) }
    val header = clipsState.header
    // the switcher's second page only exists for headers that allow it outside a titled feed
    val pageCount =
        if (header != null && header.isSwitcherEnabled && feedMode.title == null && !isPendingInitialLoadTrigger) {
            // Example: a header with isSwitcherEnabled, no feed title and no pending load trigger
            // gives 2 pages. A null header, or failing any one of these checks, gives 1.
            2
        } else {
            1
        }
    val pagerState = rememberPagerState(initialPage = 0) { pageCount }
    // The derivedStateOf below is remembered only once. Reading clipsState through this holder
    // lets it see the latest state instead of the first.
    val clipsStateHolder = rememberUpdatedState(clipsState)
    val isFollowableEnabled by remember {
        // The followable panel can only open from the first page and only when a category is
        // present.
        // IsScrollingAllowed: the current clip's category, of a clip that is not live, while the tabs don't scroll.
        derivedStateOf { pagerState.currentPage == 0 && IsScrollingAllowed(pagerState, clipsStateHolder)() }
    }

    // Resume and pause are forwarded to the view model. onStart runs once each time this
    // composable enters composition.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.onResume() }
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { viewModel.onPause() }
    LaunchedEffect(Unit) { viewModel.onStart() }
    // The bottom sheet is driven by clipsState.bottomSheetModel, with page state looked up in the
    // view model's webViewPool and dismiss and retry going to the view model.
    BottomSheetHost(
        clipsState.bottomSheetModel,
        { viewModel.webViewPool.getPageState(it) },
        viewModel::dismissBottomSheet,
        viewModel::retryBottomSheet,
    )
    // Keyed on visibility, so the host hears the initial value and then every later change.
    LaunchedEffect(followableState.isVisible) {
        onFollowableStateChanged?.invoke(followableState.isVisible)
    }
    // The embedded state is told whenever the countdown bar appears or disappears, and nothing
    // happens when state is null.
    LaunchedEffect(clipsState.countdownBar.isVisible) {
        state?.setNonSkippableAdShowing(clipsState.countdownBar.isVisible)
    }
    // The panel can be opened only while isFollowableEnabled holds, and dismissing it hides it on
    // the scope. onShowFollowable starts showing the panel and the category tap logging as two
    // separate coroutines, so the logging does not wait for the panel.
    FollowableLayout(
        modifier = Modifier.fillMaxSize(),
        state = followableState,
        enabled = isFollowableEnabled,
        content = {
            ClipTabsScreen(
                pagerState = pagerState,
                startClipId = startClipId,
                feedMode = feedMode,
                uiState = clipsState,
                isDarkTheme = isDarkTheme,
                appearance = appearance,
                state = state,
                isInWidget = isInWidget,
                isPendingInitialLoadTrigger = isPendingInitialLoadTrigger,
                isFollowableOpen = followableState.isVisible,
                openedReason = openedReason,
                interactions = viewModel.interactions,
                clipAnalyticsHolder = clipAnalyticsHolder,
                clipStateHolder = clipStateHolder,
                controlsConfig = controlsConfig,
                clipListener = clipListener,
                onRetry = { viewModel.retry() },
                onCurrentClipChanged = onUpdateCurrentClipId,
                onMediaLoadingEvent = onMediaLoadingEvent,
                onDismissBottomSheet = { viewModel.onBottomSheetClosed() },
                onOpenCategory = { viewModel.openCategory(activity) },
                onClipAction = { clipId -> onClipAction?.invoke(activity, clipId) },
                onClose = onClose,
                onPageChanged = { viewModel.onPageChanged(it) },
                onShare = { viewModel.share() },
                onFollowableStateChanged = onFollowableStateChanged,
                onShowFollowable = { scope.launch { followableState.show() }; scope.launch(block = CategoryTapEventLogger(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit) },
                onActionBoundsChanged = { anchorBounds.value = it },
                onCountdownTapped = { viewModel.onCountdownTapped() },
                playerController = viewModel.playerController,
                followableState = followableState,
            )
        },
        followableContent = {
            FollowableCategoryContent(
                viewModel = viewModel,
                followableState = followableState,
                clipAnalyticsHolder = clipAnalyticsHolder,
                scope = scope,
                uiState = clipsState,
                activity = activity,
            )
        },
        onDismiss = { scope.launch { followableState.hide() } },
        anchorBounds = anchorBounds.value,
    )
}

/**
 * One switcher tab whose label is middle-ellipsized to fit its width and reports its laid-out
 * width.
 */
@Composable
internal fun SwitcherTab(
    text: String,
    selected: Boolean,
    horizontalArrangement: Arrangement.Horizontal,
    modifier: Modifier,
    onClick: () -> Unit,
    onTextWidthChanged: (Dp) -> Unit,
) {
    val density = LocalDensity.current
    // The Tab is disabled, has an empty onClick, uses transparent colours and a
    // DisabledInteractionSource, so it gives no click and no visual feedback of its own. The label
    // handles the click and sets its own colour.
    Tab(
        selected = selected,
        onClick = {},
        enabled = false,
        selectedContentColor = Color.Transparent,
        unselectedContentColor = Color.Transparent,
        interactionSource = DisabledInteractionSource(),
    ) {
        // maxWidth here is the width left after the 16 dp padding passed in through modifier, and
        // it is the width ellipsizeMiddle budgets for.
        BoxWithConstraints(modifier = modifier) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = horizontalArrangement,
            ) {
                // A selected label is white, and an unselected one is white at 60% alpha.
                // onTextLayout reports the laid-out width in dp after every layout, and
                // SwitcherTabRow stores it for SwitcherIndicator.
                Text(
                    text = ellipsizeMiddle(text, density, this@BoxWithConstraints.maxWidth),
                    modifier = Modifier.clickable(onClick = onClick),
                    color = if (selected) Color.White else Color.White.copy(alpha = 0.6f),
                    maxLines = 1,
                    onTextLayout = { layout ->
                        with(density) { onTextWidthChanged(layout.size.width.toDp()) }
                    },
                )
            }
        }
    }
}
