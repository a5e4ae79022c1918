/*
 * Defers upserting the held nested group through the DAO until this suspend function is invoked.
 */
package app.account.db

import account.model2.AccountNestedWithActionItems

class SaveNestedItemsContinuation(
    val dao: AccountDao_Impl, 
    val nestedItems: AccountNestedWithActionItems
) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.upsertGroup(nestedItems)
    }
}
