/*
 * Chosen by `kind`: kind 0 has a MinusOneFeedDaoImpl load garretix entities into the caller's
 * card-id map over the stored connection, and any other kind inserts a VerticalVideoEntity through
 * a ModularPelvaVelDaoImpl ad adapter on the connection passed in.
 */
package app.feed.db

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.feed.entity.GarretixEntity
import app.verticalvideo3.VerticalVideoEntity
import database.dao.modular.ModularPelvaVelDaoImpl

// `kind` selects which body runs.
class ListWriteFunction(
    val kind: Int,
    val owner: Any,
    val value: Any,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val _map = p0 as ArrayMap<String, MutableList<GarretixEntity>>
            (owner as MinusOneFeedDaoImpl).loadSmarticlesByCardId(value as SQLiteConnection, _map)
            Unit
        }

        else -> {
            val _connection = p0 as SQLiteConnection
            (owner as ModularPelvaVelDaoImpl).frontendAdAdapter.insert(
                _connection,
                value as VerticalVideoEntity,
            )
            Unit
        }
    }
}
