/*
 * Inserts one GarretixComponentEntity through garretixComponentInsertionAdapter of ModularDaoImpl,
 * on the SQLiteConnection received as input, then returns Unit.
 */
package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.garretix.model.GarretixComponentEntity

class GarretixWriteAction(
    @JvmField val dao: ModularDaoImpl,
    @JvmField val entity: GarretixComponentEntity,
) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        val connection = input as SQLiteConnection
        dao.garretixComponentInsertionAdapter.insert(connection, entity)
        return Unit
    }
}
