/*
 * Dispatches each ViewAction to the callback or view-model helper it maps to. Refresh, SignOut and
 * Navigate match by equality and carry no data. The other actions match by type, and their fields
 * are forwarded. The class keeps no state, so collect can be called repeatedly and in any order.
 */
package account.settings.view

import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.CloseAd
import account.settings.viewmodel.MoveToNestedItemScreen
import account.settings.viewmodel.MoveToWebView
import account.settings.viewmodel.Navigate
import account.settings.viewmodel.Refresh
import account.settings.viewmodel.RequestFlexibleUpdate
import account.settings.viewmodel.SignOut
import account.settings.viewmodel.ViewAction
import androidx.lifecycle.viewModelScope
import app.content.read.FunctionRefAdapter
import app.navigation6.NestedItemNavigation
import app.navigation6.WebViewNavigation
import intentsender.IntentSenderListener

internal class AccountDestinationEventCollector(
    private val onRefresh: () -> Unit,
    private val onSignOut: () -> Unit,
    private val viewModel: AccountViewModel,
    private val intentSenderStarter: IntentSenderListener,
    private val onNavigate: FunctionRefAdapter,
    private val onDialogRequested: WebViewNavigation,
    private val onMessageRequested: NestedItemNavigation,
) {
    fun collect(event: ViewAction) {
        when (event) {
            Refresh -> onRefresh()

            SignOut -> onSignOut()

            is RequestFlexibleUpdate ->
                viewModel.inAppUpdater.requestFlexibleUpdate(
                    true,
                    viewModel.viewModelScope,
                    intentSenderStarter,
                )

            is MoveToWebView ->
                onDialogRequested(
                    title = event.title,
                    isDarkTheme = event.isDarkTheme,
                    url = event.url,
                )

            Navigate -> onNavigate()

            is MoveToNestedItemScreen -> onMessageRequested(event.nestedItemId, event.type)

            is CloseAd -> viewModel.adViewProvider.destroy()
        }
    }
}
