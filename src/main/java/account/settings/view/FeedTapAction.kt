/*
 * A no-argument callable that, when invoked, launches a NestedActionItemClickHandler for one
 * nested item on the view model.
 */
package account.settings.view

import account.model.AccountNestedItemModel
import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.NestedActionItemClickHandler

private class FeedTapAction(
    private val viewModel: AccountViewModel,
    private val item: AccountNestedItemModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launchAction(NestedActionItemClickHandler(viewModel = viewModel, item = item))
    }
}
