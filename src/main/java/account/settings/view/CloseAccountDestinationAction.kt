/*
 * Serves as a plain () -> Unit back handler: it dismisses first, then records a BACK close of the
 * "main" settings screen.
 */
package account.settings.view

import account.settings.viewmodel.AccountViewModel
import settings.analytics.SettingsAnalytics

internal class CloseAccountDestinationAction(
    private val onDismiss: () -> Unit,
    private val viewModel: AccountViewModel,
) : () -> Unit {
    override fun invoke() {
        onDismiss()
        viewModel.navigator.trackSettingsClose("main", SettingsAnalytics.CloseType.BACK)
    }
}
