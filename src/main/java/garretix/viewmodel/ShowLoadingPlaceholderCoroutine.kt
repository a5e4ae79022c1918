/*
 * Reduces to the loading state, then syncs the GARRETIX feed, so the placeholder is set before the
 * sync starts.
 */
package garretix.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import com.lanvora.content.features.garretix.viewmodel.GarretixViewModel

internal suspend fun FlowScope<GarretixViewState, NavigateEvent>.showLoadingPlaceholder(viewModel: GarretixViewModel) {
    reduce(LoadingStateReducer())
    viewModel.feedLifecycle.syncFeed(FeedItemType.GARRETIX)
}
