/*
 * Handles a click on a nested section item: tracks it against the current screen title, then posts
 * a side effect that opens that section as a SECTION row.
 */
package account.menu

import account.model.AccountNestedSectionItemModel
import account.model.SettingsRowType
import org.orbitmvi.orbit.syntax.Syntax

internal class SectionItemClick(
    private val viewModel: NestedMenuViewModel,
    private val section: AccountNestedSectionItemModel,
) {

    suspend fun invoke(scope: Syntax<NestedMenuViewState, NestedMenuAction>) {
        viewModel.analytics.trackItemClick(scope.state, section.title)
        scope.postSideEffect(MoveToNestedMenu(section.id, SettingsRowType.SECTION))
    }
}
