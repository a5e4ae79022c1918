package account.settings.viewmodel

import account.model.AccountNestedSectionItemModel
import account.model.SettingsRowType
import app.flow.FlowScope

/**
 * Logs the item title for analytics before emitting the navigation action, so every open is
 * tracked.
 */
suspend fun FlowScope.onAccountNestedSectionItemClicked(viewModel: AccountViewModel, item: AccountNestedSectionItemModel) {
    with(viewModel) {
        navigator.trackSettingsOpenItem(item.title)
        emit(MoveToNestedItemScreen(item.id, SettingsRowType.SECTION))
    }
}
