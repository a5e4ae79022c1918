/*
 * Inserts one AccountInAppDestinationItemEntity through the dao's insert adapter on whichever
 * connection the caller passes in.
 */
package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import androidx.sqlite.SQLiteConnection

class ItemInserter(
    val dao: AccountDao_Impl,
    val item: AccountInAppDestinationItemEntity,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(connection: SQLiteConnection) {
        dao.__insertAdapterOfAccountInAppDestinationItemEntity.insert(connection, item)
    }
}
