/*
 * On update start, registers an install state listener, then posts a refresh side effect.
 */
package account.settings.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AccountViewState, ViewAction>.updateStarted(viewModel: AccountViewModel) {
    viewModel.inAppUpdater.registerInstallStateListener()
    postSideEffect(Refresh)
}
