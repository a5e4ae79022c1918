/*
 * Collects the tracking repository's configuration stream for as long as listen runs, applying
 * each emitted response to the view state through a StateReducer on the given Orbit scope.
 */
package app.watch.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.onboarding2.EvroNoConfigurationResponse
import kotlinx.coroutines.flow.FlowCollector

class EvroNoOverlayListener(
    private val viewModel: WatchViewModel
) {
    suspend fun listen(scope : FlowScope<WatchFeedViewState, WatchAction>) = with(viewModel) {
        // Collecting suspends listen until the flow ends or the intent is cancelled, so callers
        // should launch it separately.
        trackingRepository.observeEvroNoConfiguration().collect(
            EvroNoOverlayCollector(
                scope
            )
        )
    }

    class EvroNoOverlayCollector(
        private val scope : FlowScope<WatchFeedViewState, WatchAction>
    ): FlowCollector<EvroNoConfigurationResponse> {
        override suspend fun emit(value: EvroNoConfigurationResponse) {
            scope.reduce(StateReducer(value))
        }
    }

}
