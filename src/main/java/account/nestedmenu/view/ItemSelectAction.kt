/*
 * Zero-argument callback that submits a view model intent running InAppDestinationClick for the
 * entry; the entry must be an AccountInAppDestinationItemModel, otherwise the cast inside the
 * intent throws.
 */
package account.nestedmenu.view

import account.menu.InAppDestinationClick
import account.menu.NestedMenuViewModel
import account.model.AccountInAppDestinationItemModel
import account.model.SettingsEntry

internal class ItemSelectAction(
    val viewModel: NestedMenuViewModel,
    val item: SettingsEntry
) : () -> Unit {
    override fun invoke() {
        viewModel.intent {
            InAppDestinationClick(
                viewModel,
                item as AccountInAppDestinationItemModel).invoke(this)
        }
    }
}
