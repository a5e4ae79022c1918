/*
 * Handles a canceled update by calling cancelUpdate on the view model's in-app updater.
 */
package app.content.mainactivity

import app.content.mainactivity.DomainDrivenViewModel as FlowScope

internal suspend fun FlowScope<MainActivityViewState, MainActivityIntent>.updateCanceled(viewModel: MainActivityViewModel) {
    viewModel.inAppUpdater.cancelUpdate()
}
