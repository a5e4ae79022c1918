package account.settings.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Registers the install listener before emitting, so install progress is observed.
 */
suspend fun Syntax.updateStarted(viewModel: AccountViewModel) {
    viewModel.inAppUpdater.registerInstallStateListener()
    emit(AdItemLambda)
}
