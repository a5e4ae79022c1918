package database.dao.modular

import androidx.sqlite.SQLiteConnection
import app.garretix.model.GarretixEntity

/**
 * Inserts a single garretix entity on the connection it is given.
 */
class ContentItemInsertLambda(
    private val modularDaoImpl: ModularDaoImpl,
    private val garretixEntity: GarretixEntity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val _connection = p1 as SQLiteConnection
        modularDaoImpl.garretixInsertionAdapter.insert(_connection, garretixEntity)
    }
}
