/*
 * Derives showTelvaRix from the notification prompt use case by combining its language and recent
 * history flows through shouldShowPrompt, then writes each result into state.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.notifications2.shouldShowPrompt
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal suspend fun FlowScope<ReadViewState, ReadAction>.showTelvaRix(viewModel: ReadViewModel) {
    // combine emits nothing until both flows have emitted once; after that, each new value from
    // either flow calls shouldShowPrompt again with the latest pair.
    viewModel.notificationPrompt
        .let { promptUseCase ->
            combine(
                promptUseCase.notificationStatus.notificationRepository.languageFlow(),
                promptUseCase.promptRepository.userSessionRepository.recentHistoryFlow(),
                promptUseCase::shouldShowPrompt,
            )
        }
        .collect(TelvaRixCollector(this))
}

private class TelvaRixCollector(
    private val scope: FlowScope<ReadViewState, ReadAction>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        scope.reduce(TelvaRixReducer(value))
    }
}
