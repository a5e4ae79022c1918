/*
 * Collects the Int values of profileFlow and turns each one into a DenialCountReducer, so the
 * state follows the latest count.
 */
package app.notifications.prompt

import kotlinx.coroutines.flow.FlowCollector

internal class LoadDenialCountCoroutine(private val viewModel: TelvaRixViewModel) {

    suspend operator fun invoke(scope: TelvaRixViewModelScope) = with(scope) {
        // collect suspends until the flow completes, so this intent stays active for as long as
        // values keep arriving.
        viewModel.denialCounter.notificationRepository.profileFlow().collect(DenialCountCollector(scope))
    }

    class DenialCountCollector(
        private val scope: TelvaRixViewModelScope
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            scope.reduce(DenialCountReducer(value))
        }
    }
}
