/*
 * A no-argument callable that, when invoked, launches an ActionEvent for one web view item on the
 * view model.
 */
package account.settings.view

import account.model.AccountWebViewItemModel
import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.ActionEvent

private class ItemTapAction(
    private val viewModel: AccountViewModel,
    private val item: AccountWebViewItemModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launchAction(ActionEvent(viewModel = viewModel, item = item))
    }
}
