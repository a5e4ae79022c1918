/*
 * Inserts one AccountSwitchItemEntity through the dao's switch-item insert adapter on the
 * connection the caller passes.
 */
package app.account.db

import account.model2.AccountSwitchItemEntity
import androidx.sqlite.SQLiteConnection

class SectionInserter(
    val dao: AccountDao_Impl,
    val item: AccountSwitchItemEntity,
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        dao.__insertAdapterOfAccountSwitchItemEntity.insert(_connection, item)
    }
}
