/*
 * Casts the argument to a map from string keys to lists of ContentItemGroupJunctionEntity and has
 * ModularPelvaVelDaoImpl.fetchContentItemGroupJunctions fill it, using the connection fixed at
 * construction.
 */
package database.dao.modular

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection

/**
 * Relation loader that fills the given map through
 * [ModularPelvaVelDaoImpl.fetchContentItemGroupJunctions].
 */
class PelvaVelContentItemGroupJunctionsLoader(
    private val adsDaoImpl: ModularPelvaVelDaoImpl,
    private val connection: SQLiteConnection
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val map = p1 as ArrayMap<String, MutableList<app.content.ContentItemGroupJunctionEntity>>
        adsDaoImpl.fetchContentItemGroupJunctions(connection, map)
    }
}
