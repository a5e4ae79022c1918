/*
 * Implements KeyValuePairDao against ads_key_value_pairs using Room's connection helpers. The
 * insert adapter built in init serves insertAll, deleteAll runs a plain DELETE, and observeAll
 * emits the full table as a list whenever Room invalidates that table. upsertAll wraps the
 * interface's default body in a transaction, so its deleteAll and insertAll calls land here and
 * commit or roll back together.
 */
package app.database.ads

import ads.config4.AdsKeyValuePairsEntity
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
internal class KeyValuePairDaoImpl(
    __db: RoomDatabase,
) : KeyValuePairDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfKeyValuePairEntity: EntityInsertAdapter<AdsKeyValuePairsEntity>

    init {
        this.__db = __db
        // The key goes to placeholder 1 and the value to placeholder 2, matching the column list
        // in the query.
        __insertAdapterOfKeyValuePairEntity =
            object : EntityInsertAdapter<AdsKeyValuePairsEntity>() {
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `ads_key_value_pairs` (`key_pair_key`,`value`) VALUES (?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: AdsKeyValuePairsEntity) {
                    statement.bindText(1, entity.key)
                    statement.bindText(2, entity.value)
                }
            }
    }

    public override suspend fun upsertAll(entities: ArrayList<AdsKeyValuePairsEntity>) {
        performInTransactionSuspending(__db) {
            // super@ selects the default body from KeyValuePairDao. If insertAll throws, the
            // transaction rolls back and the earlier delete is undone.
            super@KeyValuePairDaoImpl.upsertAll(entities)
        }
    }

    public override suspend fun insertAll(entities: List<AdsKeyValuePairsEntity>) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfKeyValuePairEntity.insert(_connection, entities)
        }
    }

    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM ads_key_value_pairs"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            }
             finally {
                _stmt.close()
            }
        }
    }

    public override fun observeAll(): Flow<List<AdsKeyValuePairsEntity>> {
        val _sql: String = "SELECT * FROM ads_key_value_pairs"
        return createFlow(__db, false, arrayOf("ads_key_value_pairs")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key_pair_key")
                val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
                val _result: MutableList<AdsKeyValuePairsEntity> = mutableListOf<AdsKeyValuePairsEntity>()
                // Every row is read, so an empty table emits an empty list rather than null.
                while (_stmt.step()) {
                    val _item: AdsKeyValuePairsEntity
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpValue: String
                    _tmpValue = _stmt.getText(_columnIndexOfValue)
                    _item = AdsKeyValuePairsEntity(_tmpKey, _tmpValue)
                    _result.add(_item)
                }
                _result
            }
             finally {
                _stmt.close()
            }
        }
    }
}
