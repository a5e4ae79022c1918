/*
 * Handles a click on an in-app destination item by tracking it and, for two destination types,
 * posting a matching navigation side effect.
 */
package account.menu

import account.model.AccountInAppDestinationItemModel
import account.model.SettingsSection
import org.orbitmvi.orbit.syntax.Syntax

internal class InAppDestinationClick(
    private val viewModel: NestedMenuViewModel,
    private val destination: AccountInAppDestinationItemModel,
) {

    internal suspend fun invoke(scope: Syntax<NestedMenuViewState, NestedMenuAction>) {
        viewModel.analytics.trackItemClick(scope.state, destination.title)
        // Only RESET_MY_DATA and PRIVACY_SETTINGS map to an action; every other type yields null,
        // so the click is tracked but nothing is posted.
        val action = when (destination.type) {
            SettingsSection.RESET_MY_DATA -> SettingsMenuItem.INSTANCE

            SettingsSection.PRIVACY_SETTINGS -> LogoutMenuItem.INSTANCE

            else -> null
        }
        if (action != null) {
            scope.postSideEffect(action)
        }
    }
}
