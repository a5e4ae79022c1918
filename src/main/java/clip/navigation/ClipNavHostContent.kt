/*
 * Builds the clip navigation host: a NavHost rooted at the start route, with the clip enter, exit
 * and pop transitions, whose graph ClipNavContentLambda builds from the captured screen inputs. On
 * tablets the modifier comes from ContentModifierBlock, which receives the full-screen state,
 * focus requester and wrapper. The same navController goes both to NavHost and to the graph
 * builder, so destinations navigate on the controller that hosts them. fullScreenState is shared
 * between the tablet modifier and the graph, so both read and write one value.
 */
package clip.navigation

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.clip.analytics.ClipTrackingState
import app.search.CategoryModel
import audio.focus.StrategyChannelHolder
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipListRoute
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import ui.common.applyIf

/**
 * Composable body of the clip nav host (the compiler kept it as a lambda object that captured every
 * value, "ClipNavHost.<anonymous> (ClipNavHost.kt:163)"): the nav host over the clip list routes, whose
 * graph ClipNavContentLambda builds.
 */
@Composable
internal fun ClipNavHostContent(
    isTablet: Boolean,
    navController: NavHostController,
    startRoute: ClipListRoute,
    fullScreenState: MutableState<Boolean>,
    focusRequester: FocusRequester,
    clipNavHostWrapper: ClipNavHostWrapper?,
    activity: Activity,
    clipsViewModel: ClipListViewModel,
    category: CategoryModel?,
    clipFallback: StorytellerEmbeddedClipsState?,
    openedReason: OpenedReason,
    isVisible: Boolean,
    theme: UiTheme.Theme?,
    isDarkTheme: Boolean,
    showHeader: Boolean,
    analyticsTracker: ClipTrackingState,
    clipStateUpdater: StrategyChannelHolder,
    onClipsVisibilityChanged: (Boolean) -> Unit,
    onAppClosed: (Boolean) -> Unit,
    state: MutableState<ClipAnalyticsData?>,
    initialPosition: MutableState<String?>,
    playbackFragment: ItemListHolder,
    clipIdUpdater: MutableState<String?>,
) {
            // The content modifier block is applied only on tablets; elsewhere the plain
            // modifier is passed on.
            val modifier = Modifier.applyIf(
                isTablet,
                ContentModifierBlock(fullScreenState, focusRequester, clipNavHostWrapper)
            )
            // The start route is both the NavHost start destination and an argument to the graph
            // builder, so the builder knows which route the host opens on. Changing one without
            // the other would let the two disagree. The four transitions are fixed objects, so
            // every destination in this host animates the same way.
            NavHost(
                navController, startRoute, modifier,
                enterTransition = ClipEnterTransition, exitTransition = ClipExitTransition,
                popEnterTransition = ClipPopEnterTransition, popExitTransition = ClipPopExitTransition,
                builder = ClipNavContentLambda(
                    activity, clipsViewModel, category, clipFallback, navController,
                    openedReason, isVisible, theme, isDarkTheme, showHeader, analyticsTracker,
                    clipStateUpdater, onClipsVisibilityChanged, onAppClosed, state, fullScreenState,
                    initialPosition, playbackFragment, startRoute, clipIdUpdater
                ),
            )
}
