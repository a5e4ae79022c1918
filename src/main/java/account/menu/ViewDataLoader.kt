/*
 * Loads a nested menu's header and items once and puts them into the view state. It picks a data
 * source from the menu state's row type and id and wraps it in a flow. Only the first emission is
 * used, so any later emissions are ignored.
 */
package account.menu

import data.account.NestedActionFlow
import data.account.NestedSectionFlow
import kotlinx.coroutines.flow.first
import account.model.SettingsRowType
import org.orbitmvi.orbit.syntax.Syntax
import app.result3.DomainResult
import app.account2.NestedSectionFlow as AccountNestedSectionFlow
import java.util.Locale

internal class ViewDataLoader(private val viewModel: NestedMenuViewModel) {

    suspend fun load(scope: Syntax<NestedMenuViewState, NestedMenuAction>) {

        val nestedFlow = with(viewModel.menuState) {
            when (type) {
                SettingsRowType.ACTION_ITEM -> NestedActionFlow(
                    viewModel.repository.stringResolver.primaryStore.dao.observeSection(id) as kotlinx.coroutines.flow.Flow<account.model2.AccountNestedWithActionItems?>,
                    viewModel.repository.stringResolver
                )

                SettingsRowType.SECTION -> NestedSectionFlow(
                    AccountNestedSectionFlow(
                        viewModel.repository.stringResolver.secondaryStore.accountConfigurationDao.observeById(id),
                        viewModel.repository.stringResolver.secondaryStore
                    ),
                    viewModel.repository.stringResolver
                )
            }
        }

        // first() suspends until the flow emits; any result other than Success.Value leaves the
        // state unchanged and sends no view event.
        val result = nestedFlow.first()
        if (result is DomainResult.Success.Value) {
            val model = result.value
            // The title is lowercased only for analytics; the state keeps its original casing.
            val title = model.nestedItem.title.lowercase(Locale.ROOT)
            viewModel.analytics.trackSettingsView(title, false)
            scope.reduce {
                NestedMenuViewState(model.nestedItem.title, model.items)
            }
        }
    }
}
