/*
 * Inserts the stored items list through itemsAdapter of ModularPelvaVelDaoImpl, on the input
 * SQLiteConnection, and returns Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection

class ListWriteAction(
    @JvmField val dao: ModularPelvaVelDaoImpl,
    @JvmField val items: List<*>,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.itemsAdapter.insert(connection, items)
        return Unit
    }
}
