package clip.navigation

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import app.clip.analytics.ClipTrackingState
import app.search.CategoryModel
import app.ui.components.ButtonGroupController
import audio.focus.StrategyChannelHolder
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipListRoute
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import ui.common.applyIf
import ui.input.KeyboardController

/**
 * Composable body of the clip nav host, stored as a lambda object so every captured value travels
 * with it into recomposition.
 */
internal class ClipNavHostContent(
    val isVisible: Boolean,
    val navController: NavHostController,
    val route: ClipListRoute,
    val scrollState: MutableState<Boolean>,
    val keyboardState: KeyboardController?,
    val clipsViewModel: ButtonGroupController?,
    val activity: Activity?,
    val navigationState: AnimationState,
    val analyticsTracker: CategoryModel,
    val tabIndex: Int,
    val clipsState: StorytellerEmbeddedClipsState?,
    val openedReason: OpenedReason,
    val isFullScreen: Boolean,
    val theme: UiTheme.Theme,
    val isDarkTheme: Boolean,
    val showHeader: Boolean,
    val clipsRouter: ClipTrackingState?,
    val analyticsEvents: StrategyChannelHolder,
    val onClose: ((Any?) -> Unit)?,
    val onNavigate: ((Any?) -> Unit)?,
    val listState: MutableState<Boolean>,
    val pagerState: MutableState<Boolean>,
    val refreshKey: Int,
    val navParams: ButtonParams,
    val lazyListState: MutableState<LazyListState?>
) : Function2<Composer, Int, Unit> {
    /**
     * The low bits of the changed mask say whether inputs differ from the previous composition; a
     * value of 2 means none changed.
     */
    override fun invoke(composer: Composer, patchSlotIdentifier: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((patchSlotIdentifier and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Trace start and end are both gated on the same check so an end is never emitted
            // without its start.
            if (isTraceInProgress()) {
                traceEventStart(
                    -283644367, patchSlotIdentifier, -1,
                    "com.torsano.cliprefactoring.presentation.clip.navigation.ClipNavHost.<anonymous> (ClipNavHost.kt:163)"
                )
            }
            // The content modifier block is applied only while visible; when hidden the plain
            // modifier is passed on.
            val modifier = Modifier.applyIf(
                isVisible,
                ContentModifierBlock(scrollState, keyboardState, clipsViewModel)
            )
            // The four transition objects cover enter, exit, pop enter and pop exit, so back
            // navigation animates separately from forward navigation.
            androidx.navigation.compose.NavHost(
                navController, route, modifier, null, null,
                ClipEnterTransition, ClipExitTransition, ClipPopEnterTransition, ClipPopExitTransition,
                ClipNavGraphBuilder(
                    activity, navigationState, analyticsTracker, tabIndex, clipsState, navController,
                    openedReason, isFullScreen, theme, isDarkTheme, showHeader, clipsRouter,
                    analyticsEvents, onClose, onNavigate, listState, scrollState, pagerState,
                    refreshKey, navParams, route, lazyListState
                ),
                composer,
                920125448
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
