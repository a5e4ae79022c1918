/*
 * Forwards a settings row's id and type, with the held destinationBuilder, to the navigator's
 * sendTypedMessage. It serves as the account graph's nested-item action.
 */
package app.navigation6

import account.model.SettingsRowType
import app.bridge3.AppBridge
import app.uri.UriFactory

internal class NestedItemNavigation(
    private val navigator: AppBridge,
    private val destinationBuilder: UriFactory,
) : (String, SettingsRowType) -> Unit {
    override fun invoke(
        nestedItemId: String,
        nestedItemType: SettingsRowType,
    ) {
        navigator.sendTypedMessage(nestedItemId, nestedItemType, destinationBuilder)
    }
}
