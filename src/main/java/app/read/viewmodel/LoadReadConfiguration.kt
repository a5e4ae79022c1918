/*
 * Reads the first ads session result from the read configuration repository and, only for a
 * successful value, folds it into the read state through ReadFeedCardsFunction.
 */
package app.read.viewmodel

import org.orbitmvi.orbit.syntax.Syntax as FlowScope
import app.feed.db.ReadFeedCardsFunction
import app.result3.DomainResult
import kotlinx.coroutines.flow.first
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun FlowScope<ReadViewState, ReadAction>.loadReadConfiguration(viewModel: ReadViewModel) {
    // first() takes a single emission and stops collecting, so later session changes are not
    // applied here.
    val result = viewModel.readConfigurationUseCase.readConfigurationRepository.adsSession().first()

    // Failure and empty success both leave the state unchanged.
    when (result) {
        is DomainResult.Failure<*> -> Unit
        is DomainResult.Success.Empty<*> -> Unit
        is DomainResult.Success.Value<*> -> reduce(ReadFeedCardsFunction(result, 3) as IntentContext<ReadViewState>.() -> ReadViewState)
    }
}
