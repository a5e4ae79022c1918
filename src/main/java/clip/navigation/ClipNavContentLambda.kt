/*
 * Registers the composable destination for ClipListRoute in a navigation graph and controls what
 * happens on each visit to it. Each time a route is shown, it is compared with a shared route
 * history to classify the move as initial, forward, backward or replace. That direction feeds
 * analytics and picks the opened reason passed to the clip tabs screen. Shared MutableState
 * holders carry a pending category, the selected clip and a category id between destinations. Back
 * presses and tab callbacks pop or push routes on the NavHostController, and the activity finishes
 * with dismiss analytics when the stack cannot pop.
 */
package clip.navigation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.toRoute
import app.clip.analytics.ClipTrackingState
import app.clip.tabs.clipTabs
import app.branetra.ClipKey
import app.branetra.ClipModel
import app.search.CategoryModel
import audio.focus.StrategyChannelHolder
import com.torsano.cliprefactoring.presentation.clip.navigation.ClipListRoute
import com.torsano.domain.entities.OpenedReason
import com.torsano.domain.entities.theme.builders.UiTheme
import com.torsano.ui.compose.embedded.StorytellerEmbeddedClipsState
import ui.common.TimeUtils

/**
 * Acts as a NavGraphBuilder lambda; the MutableState holders and routeHistory are held by
 * reference, so a write made by one destination is seen by the others.
 */
internal class ClipNavContentLambda(
    private val activity: Activity,
    private val navHandler: ClipListViewModel,
    private val category: CategoryModel?,
    private val embeddedState: StorytellerEmbeddedClipsState?,
    private val navController: NavHostController,
    private val openedReason: OpenedReason,
    private val isEmbedded: Boolean,
    private val theme: UiTheme.Theme?,
    private val showBack: Boolean,
    private val showClose: Boolean,
    private val navCallbacks: ClipTrackingState,
    private val viewModelHolder: StrategyChannelHolder,
    private val onBack: (Boolean) -> Unit,
    private val onClose: (Boolean) -> Unit,
    private val selectedItem: MutableState<ClipAnalyticsData?>,
    private val pendingCategory: MutableState<Boolean>,
    private val categoryHolder: MutableState<String?>,
    private val routeHistory: ItemListHolder,
    private val initialRoute: ClipListRoute,
    private val stateHolder: MutableState<String?>
) : Function1<NavGraphBuilder, Unit> {
    override fun invoke(builder: NavGraphBuilder) {
        // Each back stack entry for ClipListRoute gets its own composition, so the remember and
        // effect blocks below run per entry, not once for the whole graph.
        builder.composable<ClipListRoute> { backStackEntry: NavBackStackEntry ->
            val route: ClipListRoute = backStackEntry.toRoute<ClipListRoute>()

            // Key identifying the clips shown in this destination
            val clipKey = ClipKey(
                collection = route.collectionId,
                type = ClipKey.ClipType.DefaultType,
                hashCodeActivity = activity.hashCode(),
                categoryId = route.categoryId
            )

            // ðŸ”¹ Get current direction of the destination
            val direction = remember(route) {
                val target = route
                val isFirstRoute= route == initialRoute
                // The history list is changed in place and outlives this entry; remember(route)
                // makes the change happen once per route in this entry's composition rather than
                // on every recomposition.
                val entries = routeHistory.items as ArrayList<ClipListRoute>
                // Matching compares the three ids rather than whole routes. For example, with
                // history [A, B, C] and route B shown, index is 1.
                val index = entries.indexOfFirst {
                    it.collectionId == target.collectionId && it.clipId == target.clipId && it.categoryId == target.categoryId
                }
                when {
                    isFirstRoute && entries.isEmpty() -> {
                        entries.add(target)
                        FeedItemUpdater.Initial
                    }

                    // With [A, B, C] and B shown, index 1 is below lastIndex 2, so C is removed,
                    // leaving [A, B].
                    index != -1 && index < entries.lastIndex -> {
                        // back button click
                        // remove elements from forward index to top of stack
                        while (entries.size > index + 1) {
                            entries.removeAt(entries.lastIndex)
                        }
                        FeedItemUpdater.Backward
                    }

                    // With [A, B, C] and C shown again, index 2 equals lastIndex and the history
                    // stays unchanged.
                    index != -1 && index == entries.lastIndex -> {
                        // same route as the top of the history
                        FeedItemUpdater.Replace
                    }

                    else -> {
                        // A new route seeds initialRoute first when nothing is recorded: an empty
                        // history and route D give [initial, D], while [A, B] and D give [A, B,
                        // D].
                        if (entries.isEmpty()) entries.add(initialRoute)
                        entries.add(target)
                        FeedItemUpdater.Forward
                    }
                }
            }

            // Reading selectedItem.value here makes a selection set by onClipClicked recompose
            // this destination and reach analytics together with the current direction.
            AnalyticsEffect(
                route = route,
                selectedItem.value,
                direction = direction,
                navCallbacks = navHandler,
                currentCategory = category,
                clip = clipKey
            )

            // Navigate to the pending category, if any
            DisposableEffect(Unit) {
                // Runs once when this entry enters composition. The holder is cleared before
                // navigating so the destination just pushed, which runs the same effect, does not
                // navigate a second time.
                if (stateHolder.value != null) {
                    val navCat = stateHolder.value
                    val destRoute = ClipListRoute(
                        route.collectionId, route.clipId, navCat
                    )
                    stateHolder.value = null
                    embeddedState?.resetInitialCategory()
                    navController.navigate(destRoute)
                }
                // The ListenerRemover built from the view model and this entry's clip key is the
                // disposal result, so it runs when this entry leaves composition.
                ListenerRemover(navHandler, clipKey)
            }

            if (embeddedState != null) {
                EmbeddedStateEffect(embeddedState, backStackEntry, navController, clipKey)
            }

            // ðŸ”¹ Back button listener
            BackHandler {
                // A route with no category is the top level: the embedded listener gets the first
                // chance to handle the press, and the activity finishes if it reports it did not.
                // A category route pops instead and finishes only when nothing can be popped.
                if (route.categoryId == null) {
                    val handled = TimeUtils.orFalse(embeddedState?.listener?.onTopLevelBackPressed())
                    if (!handled) {
                        finishWithDismissAnalytics(activity, navCallbacks)
                    }
                } else if (!navController.popBackStack()) {
                    finishWithDismissAnalytics(activity, navCallbacks)
                }
            }

            // Returning to an earlier entry is reported as a category back tap, and matching the
            // top entry is reported as a list tap. New and initial screens keep the reason the
            // screen was opened with.
            val openedReason = when (direction) {
                FeedItemUpdater.Initial -> {
                    // The local openedReason shadows the constructor property, so the qualified
                    // this is needed to read the reason the screen was opened with.
                    this@ClipNavContentLambda.openedReason
                }
                FeedItemUpdater.Backward -> OpenedReason.CATEGORY_BACK_TAP
                FeedItemUpdater.Replace -> OpenedReason.CATEGORY_LIST_TAP
                FeedItemUpdater.Forward -> {
                    this@ClipNavContentLambda.openedReason
                }
            }

            // Read from shared state, so onCategoryFallback writing to categoryHolder recomposes
            // this destination with the new id.
            val categoryId = categoryHolder.value
            // An author click pushes a new ClipListRoute, which the history then records as
            // Forward. A clicked clip is stored with its position and this entry's category, and a
            // null clip clears the selection.
            clipTabs(
                id = categoryId,
                clip = clipKey,
                initialCategory = category,
                isEmbedded = isEmbedded,
                theme = theme,
                openedReason = openedReason,
                showBackButton = showBack,
                showCloseButton = showClose,
                callbacks = navCallbacks,
                viewModelHolder = viewModelHolder,
                onAuthorClicked = { collectionId, clipId, categoryId ->
                    val destRoute = ClipListRoute(collectionId, clipId, categoryId)
                    navController.navigate(destRoute)
                },
                showStories = {
                    navController.getBackStackEntry(initialRoute).savedStateHandle["refresh"] = it

                    if (it) {
                        // The flag is first saved under the refresh key on the initialRoute entry.
                        // When it is true, the stack returns to initialRoute, keeping that entry,
                        // only if the current entry has a category.
                        val backEntry = navController.currentBackStackEntry

                        // Category of the current destination, if any
                        val categoryId = backEntry?.toRoute<ClipListRoute>()?.categoryId

                        if (categoryId != null) {
                            // Pop back to the initialRoute
                            if (!navController.popBackStack(initialRoute, inclusive = false)) {
                                // If popBackStack fails, finish activity
                                finishWithDismissAnalytics(activity, navCallbacks)
                            }
                        }
                        // If categoryId is null, do nothing
                    } else {
                        // Not refresh, normal back behavior
                        if (!navController.popBackStack()) {
                            // A false flag means a plain one-step back.
                            finishWithDismissAnalytics(activity, navCallbacks) // nothing to go back to
                        }
                    }
                },
                onBack = onBack,
                stateHolder = embeddedState,
                onClose = onClose,
                onClipClicked = { clip: ClipModel?, position: Int ->
                    selectedItem.value = clip?.let { ClipAnalyticsData(it, position, clipKey.categoryId) }
                },

                onCategoryClicked = { id ->
                    pendingCategory.value = id

                },
                onCategoryFallback = {
                    categoryHolder.value = ""
                }
            )
        }
    }
}
