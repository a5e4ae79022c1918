package app.account.db

import account.model2.AccountSwitchItemEntity
import s4.b_2

/**
 * Inserts one switch item through the DAO's insert adapter on the given connection.
 */
class SectionInserter(
    val dao: AccountDao_Impl,
    val item: AccountSwitchItemEntity,
) : Function1<b_2, Unit> {
    override fun invoke(_connection: b_2) {
        dao.switchItemInsertAdapter.d(_connection, item)
    }
}
