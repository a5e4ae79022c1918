/*
 * Submits an intent to the view model that runs WebViewItemClick for the entry, which must be an
 * AccountWebViewItemModel or the cast throws.
 */
package account.nestedmenu.view

import account.menu.NestedMenuViewModel
import account.menu.WebViewItemClick
import account.model.AccountWebViewItemModel
import account.model.SettingsEntry

internal class ItemToggleAction(
    val viewModel: NestedMenuViewModel,
    val item: SettingsEntry
) : () -> Unit {
    override fun invoke() {
        viewModel.intent { WebViewItemClick(viewModel, item as AccountWebViewItemModel).invoke(this) }
    }
}
