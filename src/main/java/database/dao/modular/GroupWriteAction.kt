/*
 * Inserts the whole stored list through groupsAdapter of ModularContentDaoImpl, on the input
 * SQLiteConnection, and returns Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection

class GroupWriteAction(
    @JvmField val dao: ModularContentDaoImpl,
    @JvmField val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.groupsAdapter.insert(connection, items)
        return Unit
    }
}
