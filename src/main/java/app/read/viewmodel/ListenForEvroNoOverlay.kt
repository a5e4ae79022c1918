package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.evrono.EvroNoOverlayReducer
import app.onboarding2.EvroNoConfigurationResponse
import kotlinx.coroutines.delay

/**
 * Surfaces the stay informed overlay once the configured delay has passed.
 */
internal class ListenForEvroNoOverlay(private val viewModel: ReadViewModel) :
    suspend (FlowScope<ReadViewState, ReadAction>) -> Unit {
    private suspend fun FlowScope<ReadViewState, ReadAction>.emitOverlayState(response: EvroNoConfigurationResponse) {

        // Each response waits its own frequency value in milliseconds before showing; collection
        // is sequential, so the next response waits until this delay ends.
        delay(getResponseFrequency(response))
        reduce(EvroNoOverlayReducer(response, 1))
    }

    private fun getResponseFrequency(response: EvroNoConfigurationResponse): Long {
        // A zero or negative frequency makes delay return immediately, showing the overlay at
        // once.
        return response.engagementConfigurationModel.settings.frequency
    }

    override suspend operator fun invoke(scope: FlowScope<ReadViewState, ReadAction>) {
        viewModel.evroNoProvider.onboardingFlow().collect { response ->
            scope.emitOverlayState(response)
        }
    }
}
