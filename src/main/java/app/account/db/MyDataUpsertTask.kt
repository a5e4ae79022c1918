/*
 * Wraps one entity write as a connection callback that Room's performSuspending can run, inserting
 * or replacing the row through the DAO's insertionAdapter.
 */
package app.account.db

import account.model2.MyDataEntity
import androidx.sqlite.SQLiteConnection

internal class MyDataUpsertTask(
    val dao: MyDataDaoImpl,
    val entity: MyDataEntity,
) : (SQLiteConnection) -> Unit {
    override fun invoke(_connection: SQLiteConnection) {
        dao.insertionAdapter.insert(_connection, entity)
    }
}
