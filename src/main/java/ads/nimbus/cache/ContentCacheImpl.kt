/*
 * Reads and writes CacheHandlerEntity rows in cache_handler_content through Room's statement-level
 * API. fetchConfiguration looks up a row by key and returns null when none matches.
 * storeConfiguration inserts through insertAdapter, replacing any row that conflicts on a unique
 * key.
 */
package ads.nimbus.cache

import cache.CacheHandlerEntity
import androidx.room.RoomDatabase
import androidx.room.EntityInsertAdapter
import androidx.room.util.performSuspending
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

internal class ContentCacheImpl(
    private val database: RoomDatabase
) : ConfigurationSource {

    override suspend fun fetchConfiguration(
        key: String
    ): CacheHandlerEntity? {
        // Runs read-only and outside a transaction.
        return performSuspending(database, true, false) { _connection ->
            val _stmt = _connection.prepare("SELECT * FROM cache_handler_content WHERE key = ?")
            // The finally closes the statement even when a column lookup or read throws.
            try {
                _stmt.bindText(1, key)
                // Throws if the column is absent from the result.
                val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "key")
                val _columnIndexOfLanguage = getColumnIndexOrThrow(_stmt, "language")
                val _result: CacheHandlerEntity?
                if (_stmt.step()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.getText(_columnIndexOfKey)
                    val _tmpLanguage: String
                    _tmpLanguage = _stmt.getText(_columnIndexOfLanguage)
                    _result = CacheHandlerEntity(
                        key = _tmpKey,
                        language = _tmpLanguage
                    )
                } else {
                    _result = null
                }
                return@performSuspending _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun storeConfiguration(
        entity: CacheHandlerEntity
    ) {
        // Runs writable and inside a transaction.
        performSuspending(database, false, true) { _connection ->
            insertAdapter.insert(_connection, entity)
        }
    }

    private val insertAdapter = object : EntityInsertAdapter<CacheHandlerEntity>() {
        override fun bind(
            statement: SQLiteStatement,
            entity: CacheHandlerEntity
        ) {
            // Indices are 1-based and follow the column order in createQuery.
            statement.bindText(1, entity.key)
            statement.bindText(2, entity.language)
        }

        override fun createQuery() = "INSERT OR REPLACE INTO `cache_handler_content` (`key`,`language`) VALUES (?,?)"
    }

}
