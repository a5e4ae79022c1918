package account.settings.viewmodel

import app.flow.FlowScope

/**
 * Registers the install listener before emitting, so install progress is observed.
 */
suspend fun FlowScope.updateStarted(viewModel: AccountViewModel) {
    viewModel.inAppUpdater.registerInstallStateListener()
    emit(AdItemLambda)
}
