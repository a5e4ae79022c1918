/*
 * Draws the clip tabs screen in a full-size Box: one content branch is chosen from uiState, and
 * the back button and action buttons are overlaid in the top corners. The loading, error and
 * success branches are checked in that order, so isLoading wins over isError, and when none
 * matches only the overlays appear. Two remembered BoolHolder objects, one per corner button, pair
 * a callback object with a click or mute flag. They are registered once with the current button
 * style through a DisposableEffect and are then read by the buttons. While the non-skippable ad
 * countdown is visible, both overlays are hidden.
 */
package app.clip.tabs

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.clip.player.ClipPager
import app.branetra.ClipKey
import app.category2.FollowCategoryStatusModel
import app.search.CategoryModel
import app.clip.analytics.ClipTrackingState
import app.player.FragmentLazyProvider
import app.ui.components.BoolHolder
import app.ui.components.DefaultStyles
import audio.focus.StrategyChannelHolder
import clip.navigation.ActionResultCallback
import clip.navigation.ClipEventHandler
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import ui.common.applyIf
import ui.common.trackFocus

class ClipTabsScreenLambda(
    private val clipsState: StorytellerEmbeddedClipsState?,
    private val compact: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val expanded: Boolean,
    private val openedReason: OpenedReason,
    private val uiState: ClipTabsState,
    private val clipsList: CategoryModel,
    private val pagerConfig: ClipPager,
    private val tabsData: ClipKey,
    private val clipListener: FollowCategoryStatusModel,
    private val source: String,
    private val onTabSelected: (Int) -> Unit,
    private val bottomSheetCallbacks: SearchLauncher,
    private val navigator: FragmentLazyProvider,
    private val followAction: DispatchLambda2,
    private val likeAction: PlaybackStateUpdater,
    private val reportAction: ApplyClipToState,
    private val onClipSelected: (Int) -> Unit,
    private val shareAction: UpdateBooleanFlag,
    private val onDismiss: () -> Unit,
    private val menuCallbacks: ShareHandler,
    private val tabsCallbacks: TabSelectionHandler,
    private val backHandler: ClipClickHandler,
    private val eventHandler: ClipEventHandler,
    private val sheetState: ActionResultCallback,
    private val tabActions: ViewModelLaunchAction,
    private val onRetry: TabSelection,
    private val repository: StrategyChannelHolder,
    private val tracker: ClipTrackingState,
) {
    /**
     * showBackButton works out as follows: with clipsState null it is true, with topLevelBack true
     * it is true, and with topLevelBack false it is true only when tabsData.parentKey is non-null.
     */
    @Composable
    operator fun invoke() {
        // Hidden only for a non-top-level embedded state whose key has no parent.
        val showBackButton = !((clipsState == null || clipsState.topLevelBack.not()) &&
                clipsState != null &&
                tabsData.parentKey == null)

        // The !! depends on applyIf running its block only when clipsState != null holds.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .applyIf(clipsState != null) {
                    ActionManager(
                        clipsState = clipsState!!,
                    )
                }
        ) {
            if (uiState.isLoading) {
                ClipLoadingState(
                    backgroundColor = Color(uiState.theme.colors.background),
                )
            } else if (uiState.isError) {
                // Keyed on Unit, so BraneTraState runs once per entry into the error branch, not
                // on each recomposition.
                LaunchedEffect(Unit) {
                    BraneTraState(
                        uiState = uiState,
                        onTabSelected = onTabSelected,
                    )
                }

                // Refresh is always enabled here, and a click goes to tabActions.onRetryClick.
                ClipRefreshButton(
                    isEnabled = true,
                    onRefreshClick = tabActions::onRetryClick
                )
            } else if (uiState.braneTraModel != null) {
                // Like the error branch, this is keyed on Unit: ActionRequest runs when the
                // success branch first enters composition, and runs again only after the branch
                // has left and come back.
                LaunchedEffect(Unit) {
                    ActionRequest(
                        onTabSelected = onTabSelected,
                    )
                }

                // successState receives shareAction as handleClipsCubeEvent and reportAction as
                // handleClipsCubeEvent2, so those two slots are wired by position in this call
                // rather than by matching names.
                successState(
                    pagerConfig = pagerConfig,
                    uiState = uiState,
                    source = source,
                    tabsData = tabsData,
                    clipsList = clipsList,
                    compact = compact,
                    clipsState = clipsState,
                    showHeader = showHeader,
                    showFooter = showFooter,
                    expanded = expanded,
                    openedReason = openedReason,
                    sheetState = sheetState,
                    tracker = tracker,
                    repository = repository,
                    onRetry = onRetry,
                    eventHandler = eventHandler,
                    backHandler = backHandler,
                    tabsCallbacks = tabsCallbacks,
                    menuCallbacks = menuCallbacks,
                    clipListener = clipListener,
                    onDismiss = onDismiss,
                    handleClipsCubeEvent = shareAction,
                    onClipSelected = onClipSelected,
                    handleClipsCubeEvent2 = reportAction,
                    likeAction = likeAction,
                    followAction = followAction,
                    navigator = navigator,
                )
            }

            val buttonGroup = DefaultStyles.defaultStyle.current
            val isPrimaryButtonClicked = remember { mutableStateOf(false) }
            // remember has no keys, so primary is built once. It keeps the first clipsState,
            // tabsData, tracker and sheetState and the initial false of isPrimaryButtonClicked,
            // and later changes to these values do not reach it.
            val primary = remember {
                BoolHolder(
                    backgroundColor = ClipsUiCallbacks(
                        clipsState = clipsState,
                        tabsData = tabsData,
                        tracker = tracker,
                        sheetState = sheetState,
                    ),
                    value = isPrimaryButtonClicked.value
                )
            }

            val isMuted = remember {
                mutableStateOf(false)
            }
            // secondary follows the same rule and stays fixed to the first bottomSheetCallbacks
            // and to the initial false of isMuted.
            val secondary = remember {
                BoolHolder(
                    backgroundColor = BottomSheetSupplier(
                        bottomSheetCallbacks = bottomSheetCallbacks,
                    ),
                    value = isMuted.value
                )
            }

            // Runs DisposableTabEffect once when the Box enters composition, using the buttonGroup
            // of that moment. The handle it returns is what Compose calls when the Box leaves
            // composition.
            DisposableEffect(Unit) {
                DisposableTabEffect(
                    buttonGroup = buttonGroup,
                    primary = primary,
                    secondary = secondary
                )
            }

            // This is read from uiState on each recomposition. When it is true neither corner
            // button is composed, so their focus tracking and highlight border are absent during
            // that time.
            val isAdProgressVisible = uiState.nonSkippableAdsProgress.isVisible
            if (showBackButton && !isAdProgressVisible) {
                // Falls back to 8 dp when no top inset is provided.
                val topInset = clipsState?.topInsetState?.intValue ?: 8
                // The back button sits below the status bar plus topInset and is 48 dp square.
                // trackFocus hands primary and isPrimaryButtonClicked to
                // PrimaryButtonStateUpdater, and the 2 dp border turns white only while
                // primary.isHighlighted is true.
                IconButton(
                    onClick = PrimaryButtonClick(primary),
                    modifier = Modifier.statusBarsPadding()
                        .padding(top = topInset.dp)
                        .size(48.dp)
                        .trackFocus(PrimaryButtonStateUpdater(primary, isPrimaryButtonClicked))
                        .border(
                            2.dp,
                            if (primary.isHighlighted.value) androidx.compose.ui.graphics.Color.White else androidx.compose.ui.graphics.Color.Transparent,
                            RectangleShape
                        )
                        .align(Alignment.TopStart)
                ) {
                    BackButtonIcon()
                }
            }
            if (!isAdProgressVisible) {
                // The action buttons are anchored top end and receive secondary both as holder
                // and, together with isMuted, inside SecondaryButtonStateUpdater.
                actionButtons(
                    modifier = Modifier.align(androidx.compose.ui.Alignment.TopEnd),
                    onStateChange = SecondaryButtonStateUpdater(secondary, isMuted),
                    clipsState = clipsState,
                    clipsList = clipsList,
                    uiState = uiState,
                    holder = secondary,
                )
            }
        }
    }
}
