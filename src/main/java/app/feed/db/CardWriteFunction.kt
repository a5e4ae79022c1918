/*
 * Performs one of two writes chosen by `kind`: kind 0 has a MinusOneFeedDaoImpl load articles into
 * the caller's card-id map over the stored connection, and any other kind inserts a GarretixEntity
 * through a ModularPelvaVelDaoImpl adapter on the connection passed in.
 */
package app.feed.db

import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import app.feed.entity.ArticleEntity
import app.garretix.model.GarretixEntity
import database.dao.modular.ModularPelvaVelDaoImpl

// `kind` selects which body runs.
class CardWriteFunction(
    val kind: Int,
    val owner: Any,
    val value: Any,
) : kotlin.jvm.functions.Function1<Any, Any> {
    override fun invoke(p0: Any): Any = when (kind) {
        0 -> {
            val _map = p0 as ArrayMap<String, MutableList<ArticleEntity>>
            (owner as MinusOneFeedDaoImpl).loadArticlesByCardId(value as SQLiteConnection, _map)
            Unit
        }

        else -> {
            val _connection = p0 as SQLiteConnection
            (owner as ModularPelvaVelDaoImpl).storytellerGroupAdapter.insert(
                _connection,
                value as GarretixEntity,
            )
            Unit
        }
    }
}
