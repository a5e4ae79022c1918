/*
 * Handles a click on a web view item: tracks it, then posts a side effect that opens its URL under
 * the item title with the default dark theme.
 */
package account.menu

import account.model.AccountWebViewItemModel
import org.orbitmvi.orbit.syntax.Syntax

internal class WebViewItemClick(
    private val viewModel: NestedMenuViewModel,
    private val webViewItem: AccountWebViewItemModel,
) {

    suspend fun invoke(scope: Syntax<NestedMenuViewState, NestedMenuAction>) {
        viewModel.analytics.trackItemClick(scope.state, webViewItem.title)
        scope.postSideEffect(MoveToWebView(webViewItem.title, url = webViewItem.url))
    }
}
