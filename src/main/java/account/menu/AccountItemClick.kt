/*
 * Handles a click on a nested action item: tracks it against the current screen title, then posts
 * a side effect that opens that item's nested menu.
 */
package account.menu

import account.model.AccountNestedItemModel
import account.model.SettingsRowType
import org.orbitmvi.orbit.syntax.Syntax

internal class AccountItemClick(
    private val viewModel: NestedMenuViewModel,
    private val action: AccountNestedItemModel,
) {

    suspend fun invoke(scope: Syntax<NestedMenuViewState, NestedMenuAction>) {
        viewModel.analytics.trackItemClick(scope.state, action.title)
        scope.postSideEffect(MoveToNestedMenu(action.id, SettingsRowType.ACTION_ITEM))
    }
}
