package app.account.db

import account.model2.MyDataEntity
import s4.b_2

/**
 * Deferred write of one account data entity, run by the database helper with a connection.
 */
internal class MyDataUpsertTask(
    val dao: MyDataDaoImpl,
    val entity: MyDataEntity,
) : (b_2) -> Unit {
    override fun invoke(_connection: b_2) {
        dao.insertionAdapter.d(_connection, entity)
    }
}
