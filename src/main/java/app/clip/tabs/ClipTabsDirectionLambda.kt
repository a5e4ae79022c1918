/*
 * Assembles the clip tabs screen from its constructor values: each composition reads the current
 * tab state, wraps tabsHolder and a few other collaborators in small callback objects, and hands
 * them with the remaining values to clipTabsScreen. The state reads happen inside the composable,
 * so this scope recomposes when visibleState changes and then builds every callback anew. Several
 * screen slots take objects whose names differ from the slot, for example ShareHandler as
 * menuCallbacks and DispatchLambda2 as followAction, so the mapping in the final call is the place
 * to check when rewiring an action.
 */
package app.clip.tabs

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.clip.player.ClipPager
import app.branetra.ClipKey
import app.retry.SwipeDismissState
import app.search.CategoryModel
import app.clip.analytics.ClipTrackingState
import app.player.FragmentLazyProvider
import audio.focus.StrategyChannelHolder
import clip.navigation.ActionResultCallback
import clip.navigation.ClipEventHandler
import com.torsano.domain.entities.OpenedReason
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import kotlinx.coroutines.CoroutineScope

class ClipTabsDirectionLambda(
    private val tabsViewModel: SwipeDismissState,
    private val pagerConfig: ClipPager,
    private val source: String,
    private val tabsData: ClipKey,
    private val clipsList: CategoryModel,
    private val clipsState: StorytellerEmbeddedClipsState,
    private val compact: Boolean,
    private val showHeader: Boolean,
    private val showFooter: Boolean,
    private val openedReason: OpenedReason,
    private val tracker: ClipTrackingState,
    private val repository: StrategyChannelHolder,
    private val eventHandler: ClipEventHandler,
    private val sheetState: ActionResultCallback,
    private val onTabSelected: (Int) -> Unit,
    private val onDismiss: () -> Unit,
    private val selectedTab: MutableState<Int>,
    private val tabIndex: Int,
    private val tabCount: Int,
    private val visibleState: MutableState<ClipTabsState>,
    private val tabsHolder: ClipTabsViewModel,
    private val scope: CoroutineScope,
    private val activity: Activity,
    private val onClose: (Int) -> Unit,
    private val content: @Composable () -> Unit,
    private val context: Context
) {
    @Composable
    operator fun invoke() {
        // visibleState.value is read twice in the same composition, so value and
        // followCategoryStatusModel come from one snapshot and stay consistent.
        val value = visibleState.value
        val booleanValue = tabsViewModel.isRevealed.value
        val followCategoryStatusModel = visibleState.value.followCategoryStatusModel
        // None of these handlers is wrapped in remember, so each recomposition passes fresh
        // instances. Six of them take only tabsHolder, and the others also capture scope,
        // activity, context or visibleState.
        val viewModelLaunchAction = ViewModelLaunchAction(tabsHolder)
        val clipClickHandler = TriggerActionLauncher(
            scope,
            tabsViewModel,
            visibleState,
            tabsHolder,
            activity
        )
        // TabSelectionHandler also receives onClose and the content composable, which this class
        // uses nowhere else.
        val tabSelectionHandler = TabSelectionHandler(
            tabsHolder,
            onClose,
            tabsViewModel,
            content,
            visibleState
        )
        val searchLauncher:SearchLauncher = SearchLauncher(
            tabsData,
            tracker,
            context,
            visibleState
        )
        val shareHandler = ShareHandler(tabsHolder, activity)

        val tabSelection = TabSelection(tabsHolder)
        val updateBooleanFlag = UpdateBooleanFlag(tabsHolder)
        // This is the only state this class writes: picking a clip stores its index in the
        // caller-owned selectedTab, which the screen receives as onClipSelected.
        val onSelectedTab: (Int) -> Unit = {
            selectedTab.value = it
        }
        val applyClipToState = ApplyClipToState(tabsHolder)
        val playbackStateUpdater = PlaybackStateUpdater(tabsHolder)
        val dispatchLambda2 = DispatchLambda2(tabsHolder)
        val fragmentLazyProvider = FragmentLazyProvider(tabsHolder)

        // onTabSelected and onDismiss pass through unchanged, while isVisible carries the revealed
        // flag read from tabsViewModel at the top of this composition.
        clipTabsScreen(
            pagerConfig = pagerConfig,
            source = source,
            tabsData = tabsData,
            uiState = value,
            isVisible = booleanValue,
            clipsList = clipsList,
            clipsState = clipsState,
            compact = compact,
            showHeader = showHeader,
            showFooter = showFooter,
            openedReason = openedReason,
            clipListener = followCategoryStatusModel,
            tracker = tracker,
            repository = repository,
            eventHandler = eventHandler,
            sheetState = sheetState,
            tabActions = viewModelLaunchAction,
            backHandler = clipClickHandler,
            tabsCallbacks = tabSelectionHandler,
            bottomSheetCallbacks = searchLauncher,
            menuCallbacks = shareHandler,
            onTabSelected = onTabSelected,
            onDismiss = onDismiss,
            onRetry = tabSelection,
            shareAction = updateBooleanFlag,
            onClipSelected = onSelectedTab,
            reportAction = applyClipToState,
            likeAction = playbackStateUpdater,
             followAction = dispatchLambda2,
            navigator = fragmentLazyProvider

        )
    }


}
