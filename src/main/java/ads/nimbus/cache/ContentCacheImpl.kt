package ads.nimbus.cache

import cache.CacheHandlerEntity
import h4.C_2
import h4.l_2
import p4.b_2
import p4.n_2
import s4.d_2

internal class ContentCacheImpl(
    private val database: C_2
) : ConfigurationSource {

    override suspend fun fetchConfiguration(
        key: String
    ): CacheHandlerEntity? {
        // Runs the lookup as a read-only query; at most one row is read, so a key with no row
        // returns null.
        return b_2.e(database, true, false) { _connection ->
            val _stmt = _connection.D1("SELECT * FROM cache_handler_content WHERE key = ?")
            try {
                _stmt.A(1, key)
                val _columnIndexOfKey = n_2.d(_stmt, "key")
                val _columnIndexOfLanguage = n_2.d(_stmt, "language")
                val _result: CacheHandlerEntity?
                if (_stmt.A1()) {
                    val _tmpKey: String
                    _tmpKey = _stmt.c1(_columnIndexOfKey)
                    val _tmpLanguage: String
                    _tmpLanguage = _stmt.c1(_columnIndexOfLanguage)
                    _result = CacheHandlerEntity(
                        key = _tmpKey,
                        language = _tmpLanguage
                    )
                } else {
                    _result = null
                }
                return@e _result
            } finally {
                // The statement is closed in finally so it is released even if binding or reading
                // a column throws.
                _stmt.close()
            }
        }
    }

    override suspend fun storeConfiguration(
        entity: CacheHandlerEntity
    ) {
        // Writes through the insert adapter below in a writable transaction.
        b_2.e(database, false, true) { _connection ->
            insertAdapter.d(_connection, entity)
        }
    }

    private val insertAdapter = object : l_2<CacheHandlerEntity>() {
        override fun a(
            statement: d_2,
            entity: CacheHandlerEntity
        ) {
            // Bind positions follow the column order in the INSERT statement: key first, then
            // language.
            statement.A(1, entity.key)
            statement.A(2, entity.language)
        }

        // Because of INSERT OR REPLACE, storing an entity whose key already exists overwrites the
        // row instead of failing.
        override fun b() = "INSERT OR REPLACE INTO `cache_handler_content` (`key`,`language`) VALUES (?,?)"
    }

}
