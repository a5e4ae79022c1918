/*
 * When invoked, submits an intent to the view model that runs SectionItemClick on the entry, cast
 * to AccountNestedSectionItemModel, so any other entry type throws.
 */
package account.nestedmenu.view

import account.menu.NestedMenuViewModel
import account.menu.SectionItemClick
import account.model.AccountNestedSectionItemModel
import account.model.SettingsEntry

internal class ItemMoveAction(
    val viewModel: NestedMenuViewModel,
    val item: SettingsEntry
) : () -> Unit {
    override fun invoke() {
        viewModel.intent { SectionItemClick(viewModel, item as AccountNestedSectionItemModel).invoke(this) }
    }
}
