/*
 * Writes one switch item through a SwitchItemDaoImpl's insertionAdapter, using the connection this
 * block is invoked with.
 */
package app.account.db

import account.model2.AccountSwitchItemEntity

internal class SwitchItemUpsertAction(
    private val dao: SwitchItemDaoImpl,
    private val switchItem: AccountSwitchItemEntity,
) : (androidx.sqlite.SQLiteConnection) -> Unit {
    override fun invoke(connection: androidx.sqlite.SQLiteConnection) {
        dao.insertionAdapter.insert(connection, switchItem)
    }
}
