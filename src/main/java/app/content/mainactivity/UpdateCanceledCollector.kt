package app.content.mainactivity

import org.orbitmvi.orbit.syntax.Syntax as FlowScope

@CollectFor(MainActivityViewModel::class, MainActivityEvent.UpdateCanceled::class)
private suspend fun FlowScope.updateCanceled(viewModel: MainActivityViewModel) {
    // Cancels any in-app update through the view model's updater.
    viewModel.inAppUpdater.cancelUpdate()
}
