/*
 * Immutable state for the account settings screen, built from an account model, an in-app update
 * destination and a flag for showing additional information.
 */
package account.settings.viewmodel

import account.model.AccountModel
import navigation4.Destination
import navigation4.FeedDestination

data class AccountViewState(
    val accountModel: AccountModel,
    val inAppUpdateState: Destination,
    val showAdditionalInformation: Boolean
) {
    companion object {
        /**
         * Fallback state with no account items, no data model and additional information hidden.
         */
        val DEFAULT = AccountViewState(
            accountModel = AccountModel(accountItems = listOf(), myDataModel = null, version = ""),
            inAppUpdateState = FeedDestination.instance,
            showAdditionalInformation = false
        )
    }
}
