package account.settings.viewmodel

import account.model.AccountNestedSectionItemModel
import account.model.SettingsRowType
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Logs the item title for analytics before emitting the navigation action, so every open is
 * tracked.
 */
suspend fun Syntax.onAccountNestedSectionItemClicked(viewModel: AccountViewModel, item: AccountNestedSectionItemModel) {
    with(viewModel) {
        navigator.trackSettingsOpenItem(item.title)
        emit(MoveToNestedItemScreen(item.id, SettingsRowType.SECTION))
    }
}
