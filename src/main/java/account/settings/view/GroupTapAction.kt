/*
 * A no-argument callable that, when invoked, launches a NestedSectionItemClickedAction for one
 * nested section item on the view model.
 */
package account.settings.view

import account.model.AccountNestedSectionItemModel
import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.NestedSectionItemClickedAction

private class GroupTapAction(
    private val viewModel: AccountViewModel,
    private val item: AccountNestedSectionItemModel
) : () -> Unit {

    override fun invoke() {
        viewModel.launchAction(NestedSectionItemClickedAction(viewModel = viewModel, item = item))
    }
}
