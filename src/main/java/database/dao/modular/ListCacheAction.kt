/*
 * Inserts the stored entries list through entriesAdapter of ModularContentDaoImpl, on the
 * connection given as input, and returns Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection

class ListCacheAction(
    @JvmField val dao: ModularContentDaoImpl,
    @JvmField val entries: List<*>,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.entriesAdapter.insert(connection, entries)
        return Unit
    }
}
