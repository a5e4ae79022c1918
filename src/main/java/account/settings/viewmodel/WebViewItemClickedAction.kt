package account.settings.viewmodel

import account.model.AccountWebViewItemModel
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Tracks the open, then asks the view to show the item's URL under its title.
 */
suspend fun Syntax.onWebViewItemClicked(viewModel: AccountViewModel, item: AccountWebViewItemModel) {
    with(viewModel) {
        navigator.trackSettingsOpenItem(item.title)
        emit(MoveToWebView(item.title, item.url))
    }
}
