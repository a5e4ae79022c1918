/*
 * Room-backed store for the account data table, whose save either clears the table or inserts or
 * replaces one row, all inside a single suspending transaction. A null entity deletes every row,
 * and a non-null one is written by MyDataUpsertTask through the shared insertionAdapter.
 * observeConfigs builds a Flow on MyDataQuery kind 0, so readers see the stored row or null.
 */
package app.account.db

import account.model2.MyDataEntity
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import kotlinx.coroutines.flow.Flow
import androidx.room.util.performSuspending
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteStatement

internal class MyDataDaoImpl(
    database: RoomDatabase,
) : AccountConfigDao {
    val insertionAdapter = MyDataInsertionAdapter()
    val __db: RoomDatabase = database

    override suspend fun saveAccountConfig(entity: MyDataEntity?) {
        performInTransactionSuspending(__db, {
            if (entity == null) {
                // The arguments false, true mark the block as a write that runs in a transaction,
                // nested inside the outer performInTransactionSuspending.
                performSuspending(__db, false, true) { _connection ->
                    val _stmt = _connection.prepare("DELETE FROM account_my_data")
                    try {
                        _stmt.step()
                    } finally {
                        _stmt.close()
                    }
                }
            } else {
                val _upsertAdapter = MyDataUpsertTask(this@MyDataDaoImpl, entity)
                performSuspending(__db, false, true, _upsertAdapter)
            }
        })
    }

    override fun observeConfigs(): Flow<MyDataEntity?> {
        val _stmt = MyDataQuery(0)
        // The flow re-runs the query whenever account_my_data changes and emits null once the
        // table is empty.
        return androidx.room.coroutines.createFlow(__db, true, arrayOf("account_my_data"), _stmt) as Flow<MyDataEntity?>
    }

    class MyDataInsertionAdapter : EntityInsertAdapter<MyDataEntity>() {
        override fun bind(statement: SQLiteStatement, entity: MyDataEntity) {
            // Bind positions 1 to 8 follow the column order in createQuery, so reordering either
            // one shifts values into the wrong columns.
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.screenImageUrl)
            statement.bindText(3, entity.screenDescription)
            statement.bindText(4, entity.screenResetButtonLabel)
            statement.bindText(5, entity.modalHeader)
            statement.bindText(6, entity.modalDescription)
            statement.bindText(7, entity.modalCancelButtonLabel)
            statement.bindText(8, entity.modalResetButtonLabel)
        }

        /**
         * INSERT OR REPLACE makes a second save with the same id overwrite the stored row instead
         * of failing.
         */
        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `account_my_data` (`id`,`screen_image_url`,`screen_description`,`screen_reset_button_label`,`modal_header`,`modal_description`,`modal_cancel_button_label`,`modal_reset_button_label`) VALUES (?,?,?,?,?,?,?,?)"
    }
}
