package app.account.db

import account.model2.AccountInAppDestinationItemEntity
import s4.b_2

/**
 * Inserts one in-app destination item through the DAO's insert adapter.
 */
class ItemInserter(
    val dao: AccountDao_Impl,
    val item: AccountInAppDestinationItemEntity,
) : Function1<b_2, Unit> {
    override fun invoke(connection: b_2) {
        dao.inAppDestinationInsertAdapter.d(connection, item)
    }
}
