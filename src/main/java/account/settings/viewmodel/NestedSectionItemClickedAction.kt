/*
 * On a nested section tap, passes the item's title to the navigator, then posts a side effect that
 * opens the item as a section row.
 */
package account.settings.viewmodel

import account.model.AccountNestedSectionItemModel
import account.model.SettingsRowType
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AccountViewState, ViewAction>.onAccountNestedSectionItemClicked(viewModel: AccountViewModel, item: AccountNestedSectionItemModel) {
    with(viewModel) {
        navigator.openTitle(item.title)
        postSideEffect(MoveToNestedItemScreen(item.id, SettingsRowType.SECTION))
    }
}
