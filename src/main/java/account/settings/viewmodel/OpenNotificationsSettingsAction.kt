/*
 * Passes a notifications title to the navigator, then posts a generic navigation side effect.
 */
package account.settings.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AccountViewState, ViewAction>.openNotificationsSettings(viewModel: AccountViewModel) {
    viewModel.navigator.openTitle("Notifications")
    postSideEffect(Navigate)
}
