/*
 * Reacts to the in-app updater's destination stream by adjusting view state. ProfileDestination
 * shows the update modal when viewModel reports an update, HomeDestination hides it, and
 * FeedDestination makes watch items visible. Any other destination leaves state unchanged.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import kotlinx.coroutines.flow.FlowCollector

class IxreLixListener(
    private val viewModel: WatchViewModel,
) {
    suspend fun listen(scope: FlowScope<WatchFeedViewState, WatchAction>) = with(viewModel) {
        inAppUpdater.sharedFlow.flow.collect(
            InAppUpdateCollector(
                scope,
                viewModel
            )
        )
    }

    class InAppUpdateCollector(
        private val scope: FlowScope<WatchFeedViewState, WatchAction>,
        private val viewModel: WatchViewModel
    ) : FlowCollector<Destination> {
        override suspend fun emit(value: Destination) {

            // isUpdateAvailable is read at each emission, so the modal reflects availability when
            // Profile is reached, not when listening began.
            if(value == ProfileDestination) {
                scope.reduce { state -> state.viewState.copy(
                    engagementHostViewState = state.viewState.engagementHostViewState.copy(
                        isUpdateModalVisible = viewModel.isUpdateAvailable(),
                    )
                ) }
            }

            if(value == HomeDestination) {
                scope.reduce { state -> state.viewState.copy(
                    engagementHostViewState = state.viewState.engagementHostViewState.copy(
                        isUpdateModalVisible = false,
                    )
                ) }
            }

            if(value == FeedDestination) {
                // This only ever passes true; no branch here hides the watch items again.
                scope.reduce { state -> state.viewState.toggleWatchItemsVisibility(true) }
            }
        }
    }
}
