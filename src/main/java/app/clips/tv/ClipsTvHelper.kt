package app.clips.tv

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import bottomsheet.BottomSheetModel
import app.pager.OpenByStoryteller
import app.clip.ClipItemTv
import app.branetra.BraneTraModel
import app.branetra.ClipModel
import app.pager.ClipPagerEventEmiter
import app.player2.ClipOverlayConfig
import app.search.SearchFilter
import tv.belsario.repackaged.BaseSyncClient
import app.tv.clips.ClipTvFocusHolder
import app.tv.clips.ClipTvState
import ui.common.ApplicationLifecycleEffect
import app.clip.ClipLoadingState
import app.clip.BaseImageDecoder.Companion.TvSurface
import app.clip.isLeanbackDevice
import app.ui.modifiers.BorderModifier
import app.ui.modifiers.ClipsPagerModifier
import app.ui.modifiers.TwoThirdsWidth
import ui.common.applyIf
import app.ui2.BackPressHandler
import app.ui2.ClipLoadLauncher
import app.ui2.ClipPagerContext
import app.ui2.EmitCurrentItem
import app.ui2.PauseState
import app.ui2.StateEnded
import app.ui2.StateError
import app.ui2.StateIdle
import app.ui2.StateLoading
import app.ui2.StateReady
import app.ui2.StateHolder
import app.ui2.TvSurfaceContent
import codec.AvcCodecInfo
import codec.HevcCodecInfo
import com.torsano.R
import com.torsano.ui.customviews.PlayerOwner
import androidx.media3.common.Format
import pritefen.ClipPriteFenTracker

abstract class ClipsTvHelper {

    companion object {
        private const val SCALE_PRESSED: Float = 0.95f

        /**
         * Pokreće sekvencu animiranja: smanjivanje pa vraćanje na normalnu veličinu.
         */
        @JvmStatic
        suspend fun animateScaleBounce(
            scaleAnim: Animatable<Float, AnimationVector1D>,
            durationMs: Int
        ) {
            // The scale first goes down to SCALE_PRESSED and then back up, each step taking
            // durationMs, so the full bounce lasts about twice durationMs.
            scaleAnim.animateTo(SCALE_PRESSED, tween(durationMs))
            scaleAnim.animateTo(1f, tween(durationMs))

            // Snapping to 1 after the second animation leaves the scale at exactly 1 even if that
            // animation was cancelled or ended short of its target.
            scaleAnim.snapTo(1f)
        }

        @JvmStatic
        fun findPlayerOwner(current: Fragment): PlayerOwner {
            // Walks up the parent chain from the given fragment and returns the nearest fragment
            // that implements PlayerOwner, including the fragment itself.
            var f: Fragment? = current
            while (f != null) {
                if (f is PlayerOwner) return f
                f = f.parentFragment
            }
            // fallback – aktivnost mora implementirati PlayerOwner
            return current.requireActivity() as PlayerOwner
        }

        @JvmStatic
        fun SearchFilter.buildAnalyticsQuery(): String {
            return "contentType=${contentType.serializedValue}&datePosted=${datePosted.value}"
        }

        @Composable
        @JvmStatic
        fun trackAnalyticsEffect(braneTra: BraneTraModel,
                                 pager: PagerState,
                                 analyticsTracker: ClipPriteFenTracker,
                                 analyticsExtras: HashMap<String, Any?>?) {

            val tracker = analyticsTracker

            // Keyed on the feed, so the tracker state is reset and a new feed session opened each
            // time a different feed is passed in.
            LaunchedEffect(braneTra) {
                // Initialize tracker state when feed changes
                tracker.setFeedState(braneTra, pager)
                // Start feed session
                tracker.openPelvaVel(analyticsExtras)
            }

            ApplicationLifecycleEffect(
                braneTra,
                onAction = remember(tracker) { { _ -> tracker.sendAnalyticsAndReset() } }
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
                    if (!clip.isEndActionDisabled && state.state.value !is PauseState) {
                        state.pendingAction?.seekCompleteAction(true)
                    }
                } else if (state.state.value is StateLoading) {
                    // bez akcije
                }
            }

            // Player events
            if (state.state.value is StateEnded) {
                analyticsTracker.getCurrentItem()?.let { (index, stateHolder) ->
                    val clip = stateHolder as ClipModel
                    analyticsTracker.clipAnalyticsManager.onClipResumed(
                        clip = clip,
                        index = index + 1,
                        scene = analyticsTracker.source,
                        searchTerm = null,
                        feedType = analyticsTracker.feedConfig.type,
                        feedPage = analyticsTracker.getCurrentPage(),
                        fullscreen = false,
                        muted = false,
                        extras = analyticsTracker.analyticsExtras
                    )
                }

            } else if (state.state.value is PauseState) {
                analyticsTracker.getCurrentItem()?.let { (index, stateHolder) ->
                    val clip = stateHolder as ClipModel
                    analyticsTracker.clipAnalyticsManager.onClipPaused(
                        clip = clip,
                        index = index + 1,
                        scene = analyticsTracker.source,
                        searchTerm = null,
                        feedType = analyticsTracker.feedConfig.type,
                        feedPage = analyticsTracker.getCurrentPage(),
                        fullscreen = false,
                        muted = false,
                        extras = analyticsTracker.analyticsExtras
                    )
                }

            }
        }

        @JvmStatic
        fun describeCodecs(format: Format): ArrayList<String> {
            val lines = arrayListOf<String>()

            val codecs = format.codecs

            // Najprije pokušaj AVC opis kodeka, zatim HEVC
            var avcInfo: AvcCodecInfo? = null
            if (codecs != null) {
                // The AVC form is accepted only with exactly two fields and the "avc1" prefix; any
                // other string leaves avcInfo null so the HEVC parse is tried next.
                val parts = codecs.split(".")
                if (parts.size == 2 && parts[0] == "avc1") {
                    // The second dot-separated field is read as one hex number; bits 16-23 go to
                    // the first AvcCodecInfo argument, bits 0-7 to the second and bits 8-15 to the
                    // third. For "avc1.64001F" the value is 0x64001F, giving 0x64, 0x1F and 0x00.
                    val value = parts[1].toIntOrNull(16)
                    if (value != null) {
                        avcInfo = AvcCodecInfo((value ushr 16) and 0xff, value and 0xff, (value ushr 8) and 0xff)
                    }
                }
            }

            // The HEVC parse runs only when no AVC info was built, and any malformed field returns
            // null from the labelled block, so no info line is added at all.
            val info: Any? = avcInfo ?: run hevc@{
                if (codecs == null) return@hevc null
                val parts = codecs.split(".")
                // At least four fields are required: prefix, profile, a hex field, and tier plus
                // level; fields from index 4 on are read as hex constraint values.
                if (parts.size < 4 || parts[0] != "hvc1") return@hevc null
                val profile = parts[1]
                // This field is only checked for being valid hex; its value is not kept.
                parts[2].toIntOrNull(16) ?: return@hevc null
                // petlja bez učinka
                for (bit in 0 until 31) {}
                val tierAndLevel = parts[3]
                // Tier and level need a tier letter plus at least two digits, so "L93" passes
                // while "L9" is rejected.
                if (tierAndLevel.length < 3) return@hevc null
                val highTier = when (tierAndLevel.first()) {
                    'L' -> false
                    'H' -> true
                    else -> return@hevc null
                }
                // The level digits follow the tier letter; the value passed on is level / 3, so
                // "L93" gives 93 / 3 = 31 and "H120" gives 40.
                val level = tierAndLevel.drop(1).toIntOrNull() ?: return@hevc null
                // A single non-hex constraint field makes the whole HEVC parse return null, not
                // just drop that field.
                val constraints = (4 until parts.size).map { parts[it].toIntOrNull(16) ?: return@hevc null }
                HevcCodecInfo(profile, highTier, level / 3, constraints)
            }

            // Lines after the codec line are always added, even when codecs is null, so the list
            // has at least three entries.
            if (info != null) {
                lines += " $info"
            }

            lines += "  sampleMime=${format.sampleMimeType} codecs=${codecs}"
            lines += "  dim=[${format.width}; ${format.height}] fps=${format.frameRate} bitrate=${format.bitrate}"
            lines += "  channels=[${format.channelCount}; ${format.sampleRate}]"

            return lines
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
            val modifier3 = Modifier.aspectRatio(0.5625f)
            if (clipsState.isLoading) {
                ClipLoadingState(Color(0xFF1C62EB), Color.Transparent)
            } else {
                // When loading is false the feed is expected to be present; a null feed throws
                // here.
                val braneTra = clipsState.braneTra!!
                TvClipsPager(
                    modifier = modifier3,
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

            // 1. Inicijalizacija osnovnog Pager stanja
            val pagerState = rememberPagerState(
                initialPage = initialPosition,
                pageCount = { braneTra.clips.size }
            )

            val coroutineScope = rememberCoroutineScope()

            // 2. Korisnički definirani kontekst pregleda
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

            // 3. Izlučivanje trenutnog elementa
            LaunchedEffect(pagerState.currentPage) {
                braneTra.clips.getOrNull(pagerState.currentPage)?.let { clipOverlayContent?.invoke(it, pagerState.currentPage) }
            }

            // 4. Inicijaliziraj analytics tracker
            trackAnalyticsEffect(braneTra, pagerState, analyticsService, analyticsExtras)

            BackHandler(
                onBack = BackPressHandler(
                    analyticsService = analyticsService,
                    context = context
                )
            )

            // 5. Definiranje strukture pagera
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

            // 6. Instanciranje TV površine s pagerom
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

        @Composable
        @JvmStatic
        fun PlatformAwareContainer(
            modifier: Modifier,
            showBorder: Boolean,
            shape: RoundedCornerShape,
            useFixedWidthForMobile: Boolean,
            content: @Composable BoxScope.() -> Unit
        ) {
            val context = LocalContext.current
            // Remembered once, so the TV check is not repeated on recomposition.
            val isTvMode = remember { context.isLeanbackDevice() }

            if (isTvMode) {
                // TV mod: predani modifier se ne koristi
                val borderColor = Color.White
                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .applyIf(useFixedWidthForMobile, TwoThirdsWidth)
                        .clip(shape)
                        .applyIf(showBorder, BorderModifier(borderColor.value.toLong(), shape)),
                    content = content
                )
            } else {
                Box(
                    modifier = modifier,
                    content = content
                )
            }
        }

        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        @JvmStatic
        internal fun StorytellerBottomSheetHost(
            state: OpenByStoryteller,
            onDismiss: ((String) -> Unit)?,
            onExpand: ((String) -> Unit)?,
            onCollapse: (BottomSheetModel) -> Unit
        ) {
            // Saved across configuration changes so a hidden sheet is still known after
            // recreation.
            val hiddenSheet = rememberSaveable(init = HiddenSheetValueFactory)

            val sheetState = rememberModalBottomSheetState(
                confirmValueChange = remember(state, hiddenSheet) { SheetValueGuard(state, hiddenSheet) }
            )

            // Runs again each time the settled sheet value changes.
            LaunchedEffect(sheetState.currentValue) { SheetStateCollector(state, hiddenSheet, sheetState).invoke(this) }

            // Runs again whenever the sheet's visibility flips.
            LaunchedEffect(sheetState.isVisible) { SheetExpansionWatcher(sheetState, state).invoke(this) }

            val sheet = state.model
            val sheetValue = sheet.url

            val onBackPressed = remember(state, onCollapse) { SheetHeightCallback(state, onCollapse) }

            StorytellerBottomSheetContent(
                sheetTitle = null,
                sheetState = sheetState,
                sheetUrl = sheetValue,
                webviewState = sheet.sheetHeight,
                onColapse = onDismiss,
                onBackPressed = onBackPressed,
                onUrlChange = onExpand
            )
        }

        @Composable
        @JvmStatic
        fun ClipRefreshButton(
            showRefreshButton: Boolean,
            onClick: () -> Unit,
        ) {
            // Nothing is composed when the button is hidden, so the full-screen click area is gone
            // as well.
            if (showRefreshButton) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onClick() }
                        )
                ) {
                    Image(
                        painter = painterResource(R.drawable.refresh),
                        contentDescription = stringResource(R.string.refresh_rociREFRESH),
                        modifier = Modifier
                            .size(60.dp)
                            .align(Alignment.Center)
                    )
                }
            }
        }
    }

    open fun onItemChanged(index: Int) {}

    open fun onTimeUpdated(index: Int, time: Long, duration: Long) {}

    open fun onBufferUpdated(buffer: Long) {}

    open fun onDurationChanged(duration: Long) {}

    open fun onPositionChanged(position: Int) {}

    open fun onStateChanged(state: Int, time: Long, duration: Long) {}

    open fun onSeekCompleted(position: Long) {}

    open fun onPositionUpdated(position: Long) {}

    open fun onMetadataChanged(overlayEvent: BaseSyncClient?) {}
}
