/*
 * Holds two unrelated callables. One is a relation loader that casts its argument to an ArrayMap
 * and passes it, with a fixed connection, to ModularDaoImpl.loadContentItems. The other builds a
 * LazyListScope from the view state: one item for each account, then a single version item.
 */
package database.dao.modular

import account.settings.view.AccountItemsContent
import account.settings.view.VersionItemContent
import account.settings.viewmodel.AccountViewModel
import account.settings.viewmodel.AccountViewState
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.sqlite.SQLiteConnection

/**
 * Relation loader that fills the given map through [ModularDaoImpl.loadContentItems].
 */
class ModularContentItemsLoader(
    private val adsDaoImpl: ModularDaoImpl,
    private val connection: SQLiteConnection
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val map = p1 as ArrayMap<*, *>
        adsDaoImpl.loadContentItems(connection, map)
    }
}

/**
 * Emits one item per account, followed by the app version item.
 */
class AccountItemsLazyColumnContent(
    private val viewState: AccountViewState,
    private val viewModel: AccountViewModel
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The list is read once per invocation, so the items reflect the view state held at
        // construction.
        val accounts = viewState.accountModel.accounts
        scope.items(accounts) { account ->
            AccountItemsContent(
                account = account,
                viewModel = viewModel
            )
        }
        // Added after the account items, so the version item always ends the list, even when there
        // are no accounts.
        scope.item {
            VersionItemContent(
                viewState = viewState,
                viewModel = viewModel
            )
        }
    }
}
