/*
 * Submits an intent to the view model that runs AccountItemClick for the entry, which must be an
 * AccountNestedItemModel or the cast throws.
 */
package account.nestedmenu.view

import account.menu.AccountItemClick
import account.menu.NestedMenuViewModel
import account.model.AccountNestedItemModel
import account.model.SettingsEntry

internal class ItemDeleteAction(
    val viewModel: NestedMenuViewModel,
    val item: SettingsEntry
) : () -> Unit {
    override fun invoke() {
        viewModel.intent { AccountItemClick(viewModel, item as AccountNestedItemModel).invoke(this) }
    }

}
