/*
 * Draws one page of a two-page clip pager by calling clipListDirection with a feed chosen by the
 * page index. Page 0 shows the For You or Default feed, page 1 shows the Following feed, and any
 * other index draws nothing. Each branch copies tabsLayout with a feed type and works out whether
 * its page has focus. It also reads the shared Mutable*State holders at call time and caches two
 * page callbacks in the composer. Both branches then forward the same click, share, dismiss,
 * selection, audio and playback callbacks.
 */
package app.clip.tabs

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import app.category2.FollowCategoryStatusModel
import app.clip.analytics.ClipTrackingState
import app.branetra.ClipKey
import app.search.CategoryModel
import app.pager.ClosedSheetState
import audio.focus.StrategyChannelHolder
import clip.navigation.ActionResultCallback
import clip.navigation.ClipEventHandler
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function4
import pager.ClipPager

/**
 * All inputs are fixed at construction. The Mutable*State fields are read inside invoke, so each
 * call sees their current values, while uiState and the plain flags stay as captured.
 */
class ClipTabsPageContent(
    val tabsLayout: ClipKey,
    val pagerState: ClipPager,
    val openedReason: OpenedReason,
    val uiState: ClipTabsState,
    val isCollapsed: Boolean,
    val title: String,
    val contentPadding: CategoryModel,
    val embeddedClipsState: StorytellerEmbeddedClipsState?,
    val clipsLoader: StrategyChannelHolder,
    val showControls: Boolean,
    val showProgress: Boolean,
    val showBadge: Boolean,
    val syveTia: FollowCategoryStatusModel,
    val sheetState: ClipTrackingState,
    val tabsListener: ClipEventHandler?,
    val pageState: MutableFloatState,
    val onClipClick: TriggerActionLauncher,
    val onTabSelected: TabSelectionHandler,
    val onShare: ActionHandler,
    val onDismiss: ActionResultCallback,
    val initialPage: MutableIntState,
    val onRefresh: () -> Unit,
    val onFlagChanged: UpdateBooleanFlag,
    val onPageChanged: (Any?) -> Unit,
    val onClipSelected: ApplyClipToState,
    val scrollState: PlaybackStateUpdater,
    val pendingState: DispatchLambda2,
    val selectedPage: MutableIntState,
    val selectedClip: MutableState<Any?>,
    val isLoadingState: MutableState<Boolean>,
    val scope: CoroutineScope,
) : Function4<PagerScope, Int, Composer, Int, Unit> {

    /**
     * The pager calls this for each page index. pagerScope and changed are not read, and composer
     * is used only to cache the two per-page callbacks.
     */
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (page) {
            0 -> {
                val tabIndex = pagerState.tabIndex()
                // The tab index picks the feed type. For example, tabIndex 1 gives DEFAULT, while
                // 0 or any other value gives FOR_YOU.
                val clipKey =
                    tabsLayout.copy(
                        type =
                            if (tabIndex == 1) ClipKey.ClipType.DefaultType.DEFAULT
                            else ClipKey.ClipType.ForYouType.FOR_YOU,
                    )
                // When the pager was opened from a deeplink, the model is dropped and null is
                // passed instead of uiState.braneTraModel.
                val braneTraModel =
                    if (openedReason.isDeeplink()) null else uiState.braneTraModel
                // Focus needs all three conditions: page 0 is current, the container is not
                // collapsed, and the bottom sheet is closed. For example, page 0 being current
                // with any open sheet gives false.
                val isPageFocused =
                    pagerState.currentPage() == 0 && !isCollapsed && uiState.bottomSheetState is ClosedSheetState
                val initialPageIndex = initialPage.intValue
                // selectedClip must hold a non-null OpenedReason. Any other value, including null,
                // makes this cast throw.
                val reason = selectedClip.value as OpenedReason
                // Only shouldShowProgress from the non-skippable ad countdown state is passed on.
                val progress = uiState.nonSkippableAdsProgress
                // Callbacks are remembered per state object so they survive recomposition
                val onParentLifecycle =
                    composer.cache(composer.changed(pageState)) { PageOffsetCallback(pageState, 0) }
                // Page 0 keys its clips-loaded callback on initialPage, and page 1 keys its
                // callback on selectedPage, so each page reports into its own index state.
                val onClipsLoaded =
                    composer.cache(composer.changed(initialPage)) { TabSizeCallback(initialPage, 0) }
                // The argument names here do not match the values passed in. For example, reason
                // goes to syveTia and the initial page index goes to onDismissIntent, so keep
                // this mapping when editing.
                clipListDirection(
                    title = title,
                    clipsConfig = clipKey,
                    contentPadding = contentPadding,
                    isFocused = isPageFocused,
                    braneTraModel = braneTraModel,
                    theme = uiState.theme,
                    embeddedClipsState = embeddedClipsState,
                    clipsLoader = clipsLoader,
                    showControls = showControls,
                    showProgress = showProgress,
                    showBadge = showBadge,
                    syveTia = reason,
                    styleModel = syveTia,
                    braneTraState = sheetState,
                    listener = tabsListener,
                    parentLifecycle = onParentLifecycle,
                    onClipClick = onClipClick,
                    onTabSelected = onTabSelected,
                    onShare = onShare,
                    onDismiss = onDismiss,
                    onDismissIntent = initialPageIndex,
                    onClipsLoaded = onClipsLoaded,
                    onPageSettled = onRefresh,
                    onAudioState = onFlagChanged,
                    onBehaviorChanged = onPageChanged,
                    onClipSelected = onClipSelected,
                    onBehavior = scrollState,
                    shouldProceed = progress.shouldShowProgress,
                    onPendingIntent = pendingState,
                )
            }
            // The Following page always uses the fixed FOLLOWING type, so the pager's tab index is
            // not read here.
            1 -> {
                val clipKey =
                    tabsLayout.copy(type = ClipKey.ClipType.FollowingType.FOLLOWING)
                // The focus rule is the same as on page 0, but it checks for page 1 being current.
                val isPageFocused =
                    pagerState.currentPage() == 1 && !isCollapsed && uiState.bottomSheetState is ClosedSheetState
                val selectedPageIndex = selectedPage.intValue
                // The same precondition as page 0 applies: selectedClip must hold a non-null
                // OpenedReason, or the cast throws.
                val reason = selectedClip.value as OpenedReason
                // Only this page reads and passes the loading flag.
                val booleanValue = isLoadingState.value as Boolean
                val progress = uiState.nonSkippableAdsProgress
                // For the same pageState, this page builds a FloatSetterCallback, not the
                // PageOffsetCallback that page 0 uses.
                val onParentLifecycle =
                    composer.cache(composer.changed(pageState)) { FloatSetterCallback(pageState) }
                val onClipsLoaded =
                    composer.cache(composer.changed(selectedPage)) { ProgressSetter(selectedPage) }
                // These arguments are positional, so their order must match clipListDirection's
                // parameter list exactly. Several slots get literals ("", null, false), and title,
                // contentPadding, showControls, showBadge, openedReason, initialPage and onRefresh
                // are not used on this page. The LaunchClipsAction is built anew on every call
                // rather than cached.
                clipListDirection(
                    "",
                    clipKey,
                    null,
                    isPageFocused,
                    null,
                    uiState.theme,
                    embeddedClipsState,
                    clipsLoader,
                    false,
                    showProgress,
                    false,
                    reason,
                    syveTia,
                    sheetState,
                    tabsListener,
                    onParentLifecycle,
                    onClipClick,
                    onTabSelected,
                    onShare,
                    onDismiss,
                    LaunchClipsAction(
                        scope,
                        sheetState,
                        pagerState,
                        embeddedClipsState,
                    ),
                    selectedPageIndex,
                    onClipsLoaded,
                    null,
                    booleanValue,
                    onFlagChanged,
                    onPageChanged,
                    onClipSelected,
                    scrollState,
                    progress.shouldShowProgress,
                    pendingState,
                )
            }
        }
    }
}
