package app.clips.tv

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import activity.StorytellerClipEventLogger
import app.clip.ClipItemTv
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.pager.ClipPagerEventEmiter
import app.player2.ClipOverlayConfig
import app.tv.clips.ClipTvFocusHolder
import app.tv.clips.ClipTvState
import ui.common.ApplicationLifecycleEffect
import app.clip.ClipLoadingState
import app.clip.BaseImageDecoder.Companion.TvSurface
import app.ui.modifiers.ClipsPagerModifier
import app.ui2.BackPressHandler
import app.ui2.ClipLoadLauncher
import app.ui2.ClipPagerContext
import app.ui2.PauseState
import app.ui2.StateEnded
import app.ui2.StateError
import app.ui2.StateIdle
import app.ui2.StateReady
import app.ui2.StateHolder
import app.ui2.TvSurfaceContent
import pritefen.ClipPriteFenTracker

/** The TV clips pager (ClipsTvVideoPager, TvClipsPager), its analytics effect and the page events that ClipPagerContext dispatches. */
internal object ClipsTvPager {

    @Composable
    @JvmStatic
    fun trackAnalyticsEffect(braneTra: BraneTraModel,
                             pager: PagerState,
                             analyticsTracker: ClipPriteFenTracker,
                             analyticsExtras: HashMap<String, Any?>?) {

        // Keyed on the feed, so the tracker state is reset and a new feed session opened each
        // time a different feed is passed in.
        LaunchedEffect(braneTra) {
            // Initialize tracker state when feed changes
            analyticsTracker.setFeedState(braneTra, pager)
            // Start feed session
            analyticsTracker.openPelvaVel(analyticsExtras)
        }

        ApplicationLifecycleEffect(
            braneTra,
            onAction = remember(analyticsTracker) { { _ -> analyticsTracker.sendAnalyticsAndReset() } }
        )
    }

    @JvmStatic
    fun dispatchPageEvent(
        pagerContext: ClipPagerContext,
        analyticsTracker: ClipPriteFenTracker,
        clipStateHolder: ClipModel?,
        stateResolver: (ClipModel) -> StateHolder?
    ) {
        // No playback commands or analytics are sent while the pager is still scrolling, so
        // events belong to a settled page.
        val isScrolling = pagerContext.state.isScrollInProgress
        if (isScrolling) return

        val clip = clipStateHolder ?: return
        val state = stateResolver(clip) ?: return

        // Playback commands
        if (state.state.value !is StateIdle && state.state.value !is StateError) {
            if (state.state.value is StateReady) {
                state.pendingAction?.playAction()
            } else if (state.state.value is PauseState) {
                state.pendingAction?.pauseAction()
            } else if (state.state.value is StateEnded) {
                // An ended clip is only seeked to completion when its end action is enabled.
                if (!clip.isEndActionDisabled) {
                    state.pendingAction?.seekCompleteAction(true)
                }
            }
        }

        // Player events
        if (state.state.value is StateReady) {
            analyticsTracker.getCurrentItem()?.let { (index, clip) ->
                (analyticsTracker.clipAnalyticsManager as StorytellerClipEventLogger).onClipResumed(
                    clip = clip,
                    index = index + 1,
                    sessionId = analyticsTracker.source,
                    category = null,
                    braneTraType = analyticsTracker.feedConfig.type,
                    clipStackPosition = analyticsTracker.getCurrentPage(),
                    isAutoBase = false,
                    isOffline = false,
                    metadata = analyticsTracker.analyticsExtras
                )
            }

        } else if (state.state.value is PauseState) {
            analyticsTracker.getCurrentItem()?.let { (index, clip) ->
                (analyticsTracker.clipAnalyticsManager as StorytellerClipEventLogger).onClipPaused(
                    clip = clip,
                    index = index + 1,
                    sessionId = analyticsTracker.source,
                    category = null,
                    braneTraType = analyticsTracker.feedConfig.type,
                    clipStackPosition = analyticsTracker.getCurrentPage(),
                    isAutoBase = false,
                    isOffline = false,
                    metadata = analyticsTracker.analyticsExtras
                )
            }

        }
    }

    @Composable
    @JvmStatic
    internal fun ClipsTvVideoPager(
        clipsState: ClipTvState,
        exoPlayerService: ClipOverlayConfig,
        clipTvFocusHolder: ClipTvFocusHolder,
        clipPriteFenService: ClipPriteFenTracker,
        analyticsExtras: HashMap<String, Any?>?,
        clipOverlayContent: ((ClipModel, Int) -> Unit)?
    ) {
        // 0.5625 is the 9:16 portrait ratio of the clip area.
        val clipAreaModifier = Modifier.aspectRatio(0.5625f)
        if (clipsState.isLoading) {
            ClipLoadingState(LoadingIndicatorColor, Color.Transparent)
        } else {
            // When loading is false the feed is expected to be present; a null feed throws
            // here.
            val braneTra = clipsState.braneTra!!
            TvClipsPager(
                modifier = clipAreaModifier,
                braneTra = braneTra,
                initialPosition = clipsState.initialPagerPosition,
                exoPlayerService = exoPlayerService,
                clipTvFocusHolder = clipTvFocusHolder,
                analyticsService = clipPriteFenService,
                analyticsExtras = analyticsExtras,
                clipOverlayContent = clipOverlayContent
            )
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    internal fun TvClipsPager(
        modifier: Modifier,
        braneTra: BraneTraModel,
        initialPosition: Int,
        exoPlayerService: ClipOverlayConfig,
        clipTvFocusHolder: ClipTvFocusHolder,
        analyticsService: ClipPriteFenTracker,
        analyticsExtras: HashMap<String, Any?>?,
        clipOverlayContent: ((ClipModel, Int) -> Unit)?
    ) {
        val context = LocalContext.current

        val pagerState = rememberPagerState(
            initialPage = initialPosition,
            pageCount = { braneTra.clips.size }
        )

        val coroutineScope = rememberCoroutineScope()

        val pagerContext = remember(braneTra) {
            ClipPagerContext(
                state = pagerState,
                coroutineScope = coroutineScope,
                focusHolder = clipTvFocusHolder
            )
        }

        // Kept across recompositions and shared by the retention effect, the load launcher,
        // the surface content and the overlay, which all see the same map.
        val stateHolders = remember {
            mutableMapOf<String, StateHolder>()
        }

        LaunchedEffect(braneTra) {
            stateHolders.keys.retainAll(braneTra.clips.map { it.id }.toSet())
        }

        LaunchedEffect(braneTra) {
            ClipPagerEventEmiter(stateFeed = braneTra, pagerState = pagerState)
        }

        // Pass the current clip and its page to the overlay content.
        LaunchedEffect(pagerState.currentPage) {
            braneTra.clips.getOrNull(pagerState.currentPage)?.let { clipOverlayContent?.invoke(it, pagerState.currentPage) }
        }

        trackAnalyticsEffect(braneTra, pagerState, analyticsService, analyticsExtras)

        BackHandler(
            onBack = BackPressHandler(
                analyticsService = analyticsService,
                context = context
            )
        )

        // The pager's structure: its modifier, nested scroll connection and scroll callbacks.
        val pagerModifier = modifier
            .focusRequester(clipTvFocusHolder.pagerFocusRequester)

        val nestedScrollConnection = ClipLoadLauncher(
            coroutineScope = coroutineScope,
            pagerContext = pagerContext,
            analyticsService = analyticsService,
            braneTra = braneTra,
            pagerState = pagerState,
            stateHolders = stateHolders
        )

        val onScrollUp = analyticsService::onScrollUp
        val onScrollDown = analyticsService::onScrollDown

        TvSurface(
            modifier = ClipsPagerModifier(
                majorModifier = pagerModifier,
                onScrollDown = { pagerContext.scrollToNext(onScrollDown) },
                onScrollUp = { pagerContext.scrollToPrevious(onScrollUp) },
                onSelect = { pagerContext.onSelect() },
                nestedScrollConnection = { nestedScrollConnection() }
            ),
            content = TvSurfaceContent(
                coroutineScope = coroutineScope,
                pagerContext = pagerContext,
                analyticsService = analyticsService,
                braneTra = braneTra,
                pagerState = pagerState,
                stateHolders = stateHolders
            ),
            overlayContent = {
                ClipItemTv(
                    braneTra = braneTra,
                    exoPlayerService = exoPlayerService,
                    pagerState = pagerState,
                    analyticsService = analyticsService,
                    pagerContext = pagerContext,
                    holders = stateHolders
                )
            }
        )
    }
}
