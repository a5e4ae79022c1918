/*
 * On a web view item tap, passes the item's title to the navigator, then posts a side effect that
 * opens its URL under that title.
 */
package account.settings.viewmodel

import account.model.AccountWebViewItemModel
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<AccountViewState, ViewAction>.onWebViewItemClicked(viewModel: AccountViewModel, item: AccountWebViewItemModel) {
    with(viewModel) {
        navigator.openTitle(item.title)
        postSideEffect(MoveToWebView(item.title, item.url))
    }
}
