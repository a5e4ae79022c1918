/*
 * Handles a retry click by running the view model's initial config check again.
 */
package app.content.mainactivity

import app.content.mainactivity.DomainDrivenViewModel as FlowScope

internal suspend fun FlowScope<MainActivityViewState, MainActivityIntent>.onRetryClicked(viewModel: MainActivityViewModel) {
    viewModel.checkForInitialConfig()
}
