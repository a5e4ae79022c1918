package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import taboola.loader.TaboolaFilterLambda as EvroNoOverlayReducer
import app.onboarding2.EvroNoConfigurationResponse
import kotlinx.coroutines.delay

/**
 * Surfaces the stay informed overlay once the configured delay has passed.
 */
internal class ListenForEvroNoOverlay(private val viewModel: ReadViewModel) :
    suspend (FlowScope<ReadViewState, ReadAction>) -> Unit {
    private suspend fun FlowScope<ReadViewState, ReadAction>.emitOverlayState(response: EvroNoConfigurationResponse) {

        // Each response waits its own delay before visible (milliseconds) before showing; collection
        // is sequential, so the next response waits until this delay ends.
        delay(getResponseFrequency(response))
        reduce { EvroNoOverlayReducer(response, 1)(this) as ReadViewState }
    }

    private fun getResponseFrequency(response: EvroNoConfigurationResponse): Long {
        // A zero or negative delay makes delay return immediately, showing the overlay at
        // once.
        return response.engagementConfigurationModel.evroNoScreenModel.delayBeforeVisibleMs
    }

    override suspend operator fun invoke(scope: FlowScope<ReadViewState, ReadAction>) {
        viewModel.evroNoProvider.observeEvroNoConfiguration().collect { response ->
            scope.emitOverlayState(response)
        }
    }
}
